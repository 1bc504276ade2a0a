package com.sylador.editor.util;

/**
 * Values written into the SVG score: the paints used for notes and the selection, the className
 * values of the text box parts, and the path data ("d" attribute) of every glyph the editor draws.
 * <p>
 * Every field is a static final String built only from literals (or from another field of this
 * class), so it is a compile-time constant: classes that use it hold their own copy of the value
 * and must be recompiled when it changes.
 * <p>
 * Glyphs are drawn in score units, where staff lines are 150 apart. Each glyph is given in the
 * local frame of the element that carries it; the caller places it with translate(x y) only. The
 * note frame is the one shared by note heads, stems, rests, accidentals and the selection square:
 * the note head is centred on (115, 550), so a note translated to y sits on staff position y + 550.
 */
public final class ElementProperty {

	// ---------------------------------------------------------------------------------------
	// Paints
	// ---------------------------------------------------------------------------------------

	/**
	 * Normal colour of notes, rests, accidentals and time signature digits. It is used both as a
	 * fill and inside the stem style "stroke:...;stroke-width:17", and it is the same value that
	 * chord deselection and note deletion write as a literal ("#000000").
	 */
	public static final String fill_Attribute = "#000000";

	/**
	 * Fill (and stem stroke) of the selected note and of the chord being played. It must differ
	 * from "deeppink", which marks a chord selection and is never recoloured, and from the
	 * harmony checker and error colours.
	 */
	public static final String selectedObject_fill_Attribute = "#1E90FF";

	/**
	 * Stroke of a rest. Rests are filled glyphs that are recoloured through their fill only, so
	 * they get no outline.
	 */
	public static final String stroke_Attribute = "none";

	/** Stroke of the selection square; the same colour as the selected note. */
	public static final String square_fill_Attribute = selectedObject_fill_Attribute;

	// ---------------------------------------------------------------------------------------
	// className values of the parts of a text box (compared with a case-sensitive equals)
	// ---------------------------------------------------------------------------------------

	/** The rect drawn as the frame of a text box. */
	public static final String textBox = "textbox";

	/** The text element inside a text box. */
	public static final String text = "text";

	// ---------------------------------------------------------------------------------------
	// Note heads. Filled paths centred on (115, 550), x 23..207 and y 480..620, so an up stem at
	// x 200 touches the right side and a down stem at x 30 the left side; the whole note is a
	// little wider (x 3..227). The half and whole heads are rings: the hole is wound the other
	// way, which the default nonzero rule leaves empty. Eighth and sixteenth notes use the
	// quarter note head.
	// ---------------------------------------------------------------------------------------

	/** Whole note head: a wide ring with a hole tilted to the left. */
	public static final String wholeNote_d_Attribute =
			"M130 494C139 494 148 497 155 503C174 519 172 553 150 580C136 597 117 606 100 606"
			+ "C91 606 82 603 75 597C56 581 58 547 80 520C94 503 113 494 130 494zM115 478"
			+ "C53 478 3 510 3 550C3 590 53 622 115 622C177 622 227 590 227 550C227 510 177 478 115 478z";

	/** Half note head: a tilted ring. */
	public static final String halfNote_d_Attribute =
			"M159 501C167 501 172 503 176 508C185 521 166 551 132 575C110 590 87 599 71 599"
			+ "C63 599 58 597 54 592C45 579 64 549 98 525C120 510 143 501 159 501zM136 480"
			+ "C122 480 107 483 92 488C43 506 13 548 26 582C34 606 61 620 94 620"
			+ "C108 620 123 617 138 612C187 594 217 552 204 518C196 494 169 480 136 480z";

	/** Quarter note head: a filled ellipse tilted up to the right. */
	public static final String quarterNote_d_Attribute =
			"M136 480C122 480 107 483 92 488C43 506 13 548 26 582C34 606 61 620 94 620"
			+ "C108 620 123 617 138 612C187 594 217 552 204 518C196 494 169 480 136 480z";

	// ---------------------------------------------------------------------------------------
	// Stems, in the note frame. The stem path carries only the style
	// "stroke:<colour>;stroke-width:17" and no fill, so every part is a line: Stem reads the
	// first part as "M<x> <y2>L<x> <y1>z" (split on spaces, then on "L" and "z") and save()
	// writes it back in that form. y1 is the free end: 1 and 1090 are the default beam heights
	// of Stem (yOfSopranoOrTenorDefault, yOfAltoOrBassDefault). The flags that follow are open
	// polylines traced forward and back, so they enclose no area for the unset (black) fill
	// and take the stroke colour like the stem; Stem ignores everything after the first "z".
	// ---------------------------------------------------------------------------------------

	/** Stem up, on the right of the head, from the head up to y 1 (where a beam sits at y 0). */
	public static final String stemUp_d_Attribute = "M200 535L200 1z";

	/** Stem down, on the left of the head, from the head down to y 1090 (beam at y 1100). */
	public static final String stemDown_d_Attribute = "M30 565L30 1090z";

	/** Stem up with one flag hanging from its top. */
	public static final String eighthNoteStemUp_d_Attribute =
			"M200 535L200 1zM200 1L206 21L216 39L228 56L242 74L257 92L270 112L281 135L288 160L291 190"
			+ "L288 225L291 190L288 160L281 135L270 112L257 92L242 74L228 56L216 39L206 21zM206 1"
			+ "L212 21L222 39L234 56L248 74L263 92L276 112L287 135L294 160L297 190L294 225L297 190"
			+ "L294 160L287 135L276 112L263 92L248 74L234 56L222 39L212 21zM212 1L218 21L228 39L240 56"
			+ "L254 74L269 92L282 112L293 135L300 160L303 190L300 225L303 190L300 160L293 135L282 112"
			+ "L269 92L254 74L240 56L228 39L218 21z";

	/** Stem down with one flag rising from its bottom. */
	public static final String eighthNoteStemDown_d_Attribute =
			"M30 565L30 1090zM30 1090L36 1070L46 1052L58 1035L72 1017L87 999L100 979L111 956L118 931"
			+ "L121 901L118 866L121 901L118 931L111 956L100 979L87 999L72 1017L58 1035L46 1052L36 1070z"
			+ "M36 1090L42 1070L52 1052L64 1035L78 1017L93 999L106 979L117 956L124 931L127 901L124 866"
			+ "L127 901L124 931L117 956L106 979L93 999L78 1017L64 1035L52 1052L42 1070zM42 1090L48 1070"
			+ "L58 1052L70 1035L84 1017L99 999L112 979L123 956L130 931L133 901L130 866L133 901L130 931"
			+ "L123 956L112 979L99 999L84 1017L70 1035L58 1052L48 1070z";

	/** Stem up with two flags, 75 apart like a double beam. */
	public static final String sixteenthNoteStemUp_d_Attribute =
			"M200 535L200 1zM200 1L206 17L216 31L228 45L242 59L257 74L270 90L281 108L288 128L291 152"
			+ "L288 180L291 152L288 128L281 108L270 90L257 74L242 59L228 45L216 31L206 17zM206 1L212 17"
			+ "L222 31L234 45L248 59L263 74L276 90L287 108L294 128L297 152L294 180L297 152L294 128"
			+ "L287 108L276 90L263 74L248 59L234 45L222 31L212 17zM212 1L218 17L228 31L240 45L254 59"
			+ "L269 74L282 90L293 108L300 128L303 152L300 180L303 152L300 128L293 108L282 90L269 74"
			+ "L254 59L240 45L228 31L218 17zM200 76L206 92L216 106L228 120L242 134L257 149L270 165"
			+ "L281 183L288 203L291 227L288 255L291 227L288 203L281 183L270 165L257 149L242 134L228 120"
			+ "L216 106L206 92zM206 76L212 92L222 106L234 120L248 134L263 149L276 165L287 183L294 203"
			+ "L297 227L294 255L297 227L294 203L287 183L276 165L263 149L248 134L234 120L222 106L212 92z"
			+ "M212 76L218 92L228 106L240 120L254 134L269 149L282 165L293 183L300 203L303 227L300 255"
			+ "L303 227L300 203L293 183L282 165L269 149L254 134L240 120L228 106L218 92z";

	/** Stem down with two flags, 75 apart like a double beam. */
	public static final String sixteenthNoteStemDown_d_Attribute =
			"M30 565L30 1090zM30 1090L36 1074L46 1060L58 1046L72 1032L87 1017L100 1001L111 983"
			+ "L118 963L121 939L118 911L121 939L118 963L111 983L100 1001L87 1017L72 1032L58 1046"
			+ "L46 1060L36 1074zM36 1090L42 1074L52 1060L64 1046L78 1032L93 1017L106 1001L117 983"
			+ "L124 963L127 939L124 911L127 939L124 963L117 983L106 1001L93 1017L78 1032L64 1046"
			+ "L52 1060L42 1074zM42 1090L48 1074L58 1060L70 1046L84 1032L99 1017L112 1001L123 983"
			+ "L130 963L133 939L130 911L133 939L130 963L123 983L112 1001L99 1017L84 1032L70 1046"
			+ "L58 1060L48 1074zM30 1015L36 999L46 985L58 971L72 957L87 942L100 926L111 908L118 888"
			+ "L121 864L118 836L121 864L118 888L111 908L100 926L87 942L72 957L58 971L46 985L36 999z"
			+ "M36 1015L42 999L52 985L64 971L78 957L93 942L106 926L117 908L124 888L127 864L124 836"
			+ "L127 864L124 888L117 908L106 926L93 942L78 957L64 971L52 985L42 999zM42 1015L48 999"
			+ "L58 985L70 971L84 957L99 942L112 926L123 908L130 888L133 864L130 836L133 864L130 888"
			+ "L123 908L112 926L99 942L84 957L70 971L58 985L48 999z";

	// ---------------------------------------------------------------------------------------
	// Rests, filled, in the note frame: translated to the chord's x like a note head, and
	// centred on y 550 so that the default heights of handleRestPositioning (soprano -450,
	// alto 0, tenor 900, bass 1350) sit evenly above and below the middle of each staff. Rest
	// heights stay multiples of 150, so y 475 and 625 always fall on staff line positions.
	// ---------------------------------------------------------------------------------------

	/** Whole rest: a block hanging from the line at y 475, with a short ledger stub. */
	public static final String wholeNoteRest_d_Attribute =
			"M15 470L15 480L45 480L45 545L185 545L185 480L215 480L215 470z";

	/** Half rest: a block sitting on the line at y 625, with a short ledger stub. */
	public static final String halfNoteRest_d_Attribute =
			"M45 555L45 620L15 620L15 630L215 630L215 620L185 620L185 555z";

	/** Quarter rest, y 365 to 740. */
	public static final String quarterNoteRest_d_Attribute =
			"M95 364C92 364 89 367 89 370C89 371 89 373 90 374C97 383 117 411 131 432L128 430L81 508"
			+ "L97 519L97 521C97 522 97 524 98 525C104 534 122 564 135 585C130 583 126 581 122 581"
			+ "C121 580 119 580 118 580C116 580 115 580 114 581C103 585 80 605 74 618"
			+ "C74 619 74 621 73 622C71 636 80 665 85 679C91 693 107 705 115 715"
			+ "C122 725 135 734 138 738C139 739 140 740 142 740C145 740 147 738 147 735"
			+ "C147 734 147 733 146 732C143 728 137 715 129 705C122 695 116 683 111 669"
			+ "C106 655 103 643 106 629L107 629C110 615 111 607 122 603C124 603 126 602 128 602"
			+ "C135 602 143 606 149 608C150 610 153 611 155 611C159 611 163 607 163 603"
			+ "C163 601 163 600 162 599C156 589 136 558 122 537L127 540L174 462L159 452"
			+ "C160 451 160 449 160 448C160 446 159 445 158 443C149 430 109 380 100 367"
			+ "C99 365 97 364 95 364z";

	/** Eighth rest, y 410 to 710. */
	public static final String eighthNoteRest_d_Attribute =
			"M188 411C185 411 182 413 180 416C179 418 177 421 175 423C159 447 139 459 119 462"
			+ "C122 457 124 451 124 445C124 427 110 413 92 413C74 413 60 427 60 445"
			+ "C60 462 73 476 90 477C97 479 104 480 112 480C131 480 152 472 170 457L113 698"
			+ "C112 703 115 708 120 709L122 709C126 709 130 706 131 702L197 422C198 418 195 413 191 412"
			+ "C190 411 189 411 188 411z";

	/** Sixteenth rest, y 340 to 780 (it stands 150 higher in the upper voices). */
	public static final String sixteenthNoteRest_d_Attribute =
			"M196 339C193 339 190 341 188 344C187 346 186 348 184 350C169 373 148 384 129 386"
			+ "C132 381 134 376 134 370C134 353 121 340 104 340C87 340 74 353 74 370"
			+ "C74 385 84 397 98 399C106 403 115 404 124 404C143 404 164 396 181 381L162 494"
			+ "C161 496 160 497 159 499C145 520 124 530 105 532C108 527 110 521 110 515"
			+ "C110 498 97 485 80 485C63 485 50 498 50 515C50 530 60 542 74 544C83 548 92 550 101 550"
			+ "C120 550 140 543 156 529L115 768C114 773 118 778 122 779L124 779C128 779 132 776 133 772"
			+ "L205 350C206 345 203 341 199 340C198 339 197 339 196 339z";

	// ---------------------------------------------------------------------------------------
	// Accidentals, filled, centred on y 550 like the head of the note they belong to. Next to
	// a note they are translated to the note's x - 230 (or - 460 when moved aside), so they stay
	// within x 0..210; in a key signature they stand 140 apart (SVGApplication.keyXShift).
	// ---------------------------------------------------------------------------------------

	/** Sharp, x 55 to 170. */
	public static final String sharp_d_Attribute =
			"M131 509L131 579L94 591L94 521L131 509zM131 335L131 469L94 481L94 355L80 355L80 486"
			+ "L55 495L55 535L80 526L80 596L55 605L55 645L80 636L80 765L94 765L94 631L131 619L131 745"
			+ "L145 745L145 614L170 605L170 565L145 574L145 504L170 495L170 455L145 464L145 335z";

	/** Flat, x 62 to 175; the bowl is centred on the note's line or space. */
	public static final String flat_d_Attribute =
			"M123 507C137 507 147 517 142 542C136 572 104 598 78 616L78 532C91 516 109 507 123 507z"
			+ "M62 300L62 640L70 640L70 642C71 641 72 641 73 640L78 640L78 637C120 608 163 577 172 535"
			+ "C183 492 160 470 131 470C114 470 95 477 78 492L78 300z";

	/** Natural, x 72 to 148. */
	public static final String natural_d_Attribute =
			"M134 507L134 578L86 593L86 522L134 507zM72 340L72 650L86 650L86 638L134 623L134 760"
			+ "L148 760L148 450L134 450L134 462L86 477L86 340z";

	/** Double sharp: a bold cross, x 52 to 198. */
	public static final String sharpsharp_d_Attribute =
			"M80 477L52 505L80 533L85 528L107 550L85 572L80 567L52 595L80 623L108 595L103 590L125 568"
			+ "L147 590L142 595L170 623L198 595L170 567L165 572L143 550L165 528L170 533L198 505L170 477"
			+ "L142 505L147 510L125 532L103 510L108 505L80 477z";

	/** Double flat: two flats side by side, x 2 to 210. */
	public static final String flatflat_d_Attribute =
			"M63 507C77 507 87 517 82 542C76 572 44 598 18 616L18 532C31 516 49 507 63 507zM158 507"
			+ "C172 507 182 517 177 542C171 572 139 598 113 616L113 532C126 516 144 507 158 507zM2 300"
			+ "L2 640L10 640L10 642C11 641 12 641 13 640L18 640L18 637C48 616 79 595 97 568L97 640"
			+ "L105 640L105 642C106 641 107 641 108 640L113 640L113 637C155 608 198 577 207 535"
			+ "C218 492 195 470 166 470C149 470 130 477 113 492L113 300L97 300L97 477"
			+ "C90 472 81 470 71 470C54 470 35 477 18 492L18 300z";

	// ---------------------------------------------------------------------------------------
	// Selection square, in the frame of the selected element (its transform is copied). It is
	// drawn with stroke-width 20 and no fill, so it is made of open straight segments only:
	// four corner brackets around the head that enclose no area and do not cover the note.
	// ---------------------------------------------------------------------------------------

	/** Corner brackets around x -10..240, y 440..660. */
	public static final String square_d_Attribute =
			"M-20 440L45 440M-10 440L-10 495M250 440L185 440M240 440L240 495M-20 660L45 660M-10 660"
			+ "L-10 605M250 660L185 660M240 660L240 605";

	// ---------------------------------------------------------------------------------------
	// Clefs (print preview), filled with stroke none.
	// ---------------------------------------------------------------------------------------

	/**
	 * Treble clef, drawn at translate(50, -250 + system offset): the staff lines fall on y 275,
	 * 425, 575, 725 and 875 of this frame, and the curl turns round the G line at y 725.
	 */
	public static final String GclefSymbol =
			"M192 104C194 104 195 104 197 105C208 111 218 133 225 162C233 190 237 235 235 270"
			+ "C233 305 224 333 211 365L211 366C200 393 182 419 165 445C162 397 160 352 159 320"
			+ "C157 253 157 233 159 201C162 168 164 146 172 129C179 115 184 104 192 104zM209 632"
			+ "C222 632 231 643 241 657C241 658 241 658 242 658C252 673 253 691 253 715"
			+ "C253 738 249 761 237 782L237 783C224 804 213 827 191 837C189 838 186 839 184 840"
			+ "C182 788 179 721 176 658C184 642 193 634 206 632L209 632zM150 526"
			+ "C151 551 152 577 153 600L153 601C154 622 155 645 156 669C150 692 146 732 144 744L144 745"
			+ "C144 748 147 751 150 751C153 751 155 749 156 746C157 742 158 735 159 726"
			+ "C161 769 163 810 164 844L156 844C146 844 135 842 124 838C102 829 92 804 80 783L79 783"
			+ "C68 762 69 748 69 722C69 697 74 674 84 647L84 646C94 619 106 597 122 569"
			+ "C123 569 123 569 123 568C131 555 140 540 150 526zM198 94C186 94 167 109 160 123"
			+ "C152 140 147 167 145 199C142 232 139 254 141 320C142 359 144 415 147 473"
			+ "C129 500 108 526 94 551C93 551 93 551 93 552C76 580 58 606 48 633L48 634"
			+ "C38 661 27 696 27 722C27 747 36 780 48 801L49 801C61 822 94 849 116 858"
			+ "C125 862 138 864 151 864C156 864 161 864 165 863C166 869 166 875 166 880"
			+ "C169 947 174 970 171 999C168 1028 163 1039 154 1050C151 1053 147 1055 144 1055"
			+ "C150 1049 154 1040 154 1030C154 1010 138 994 118 994C98 994 82 1010 82 1030"
			+ "C82 1050 98 1066 118 1066L119 1066C121 1068 123 1069 125 1069L126 1069"
			+ "C132 1068 157 1071 166 1060C175 1050 186 1030 189 1001C192 972 189 946 186 880"
			+ "C186 873 185 867 185 860C190 859 195 857 199 855C221 845 250 819 263 798L263 797"
			+ "C276 775 287 739 287 715C287 692 274 658 263 643C263 642 263 642 262 642"
			+ "C252 628 223 616 207 616L204 616C195 617 184 626 175 636C174 624 174 611 173 600L173 599"
			+ "C171 567 170 532 168 497C172 490 177 483 181 476L181 475C200 444 220 407 233 375L233 374"
			+ "C246 341 251 305 253 270C255 235 246 187 239 158C231 130 214 101 203 95"
			+ "C201 94 200 94 198 94z";

	/**
	 * Bass clef, drawn at translate(0, 1350 + system offset): the staff lines fall on y 25, 175,
	 * 325, 475 and 625 of this frame; the head and the two dots mark the F line at y 175.
	 */
	public static final String FclefSymbol =
			"M322 78C310 78 300 88 300 100C300 112 310 122 322 122C334 122 344 112 344 100"
			+ "C344 88 334 78 322 78zM322 228C310 228 300 238 300 250C300 262 310 272 322 272"
			+ "C334 272 344 262 344 250C344 238 334 228 322 228zM202 45C175 45 143 54 126 65L125 65"
			+ "C104 80 85 125 75 147C66 154 60 166 60 178C60 200 78 218 100 218C122 218 140 200 140 178"
			+ "C140 156 122 138 100 138L97 138C106 117 118 89 134 79L135 79C148 70 165 65 182 65"
			+ "C195 65 208 68 219 73L219 74C244 87 254 115 259 153L259 154C265 191 255 240 239 283"
			+ "C223 327 204 364 174 401C144 438 93 491 76 508C75 509 74 510 74 512C74 515 77 518 80 518"
			+ "C82 518 83 517 84 516C102 499 166 456 196 419C226 382 260 341 277 297"
			+ "C293 253 310 185 305 147L305 146C299 108 256 64 231 51L231 50C223 46 213 45 202 45z";

	// ---------------------------------------------------------------------------------------
	// Time signature digits, filled, centred on x 130. Every glyph of a signature is translated
	// to (timeSignX, 0) for the upper staff and (timeSignX, 1350) for the lower one, which puts
	// the staff lines on y 25..625. The digits used only as numerators (1, 3, 5, 6, 9, 12) are
	// drawn in the upper half, y 30..320; 2, 4 and 8 are drawn in the lower half, y 330..620,
	// and are moved up 300 when they are the numerator (2/2, 2/4, 4/4). The glyphs stay within
	// x 5..255, before the first chord, which starts 700 after timeSignX.
	// ---------------------------------------------------------------------------------------

	public static final String timeSignOne =
			"M156 30C151 30 146 32 142 35L91 82C82 90 82 102 89 111C93 115 99 117 104 117"
			+ "C109 117 114 116 118 112L135 96L135 300C135 311 145 320 156 320C167 320 176 311 176 300"
			+ "L176 50C176 42 171 35 164 32C161 31 159 30 156 30z";

	public static final String timeSignThree =
			"M131 30C98 30 63 47 49 82C45 93 51 106 62 110C64 111 67 111 69 111C78 111 86 106 89 98"
			+ "C95 82 113 72 131 72C136 72 142 73 147 75C159 80 167 89 166 105C164 136 144 147 115 147"
			+ "C103 147 94 157 94 169C94 180 103 190 115 190C158 190 176 212 176 232L176 236L176 237"
			+ "C175 261 154 277 129 277L127 277C109 276 92 267 82 248C78 240 70 236 63 236"
			+ "C59 236 56 237 53 238C43 243 38 256 44 267C61 301 93 318 125 320L129 320"
			+ "C171 320 216 292 218 239C219 237 219 234 219 232C219 203 205 181 183 166"
			+ "C197 153 207 134 209 108L209 107C210 71 190 46 163 36C153 32 142 30 131 30z";

	public static final String timeSignFive =
			"M93 30C82 30 73 38 72 49L62 163C61 171 66 179 73 183C76 185 80 186 83 186"
			+ "C88 186 93 184 96 181C105 173 118 170 130 170C144 170 157 174 165 184"
			+ "C171 191 175 202 175 220C175 258 149 278 123 278C108 278 92 271 81 254"
			+ "C77 247 71 244 64 244C60 244 56 245 52 247C43 253 40 266 46 276C64 306 94 320 123 320"
			+ "C172 320 217 282 217 220C217 194 210 173 198 157C180 136 155 127 131 127"
			+ "C123 127 115 128 107 130L112 72L190 72C202 72 211 63 211 51C211 39 202 30 190 30z";

	public static final String timeSignSix =
			"M129 162C152 162 173 177 173 215C173 260 153 278 132 278L129 278C117 277 93 267 88 208"
			+ "C89 207 89 205 89 203C89 181 106 162 129 162zM139 30C128 30 116 33 104 39"
			+ "C73 56 52 94 47 153C38 262 73 315 126 320L132 320C189 320 214 268 214 215"
			+ "C214 157 177 121 129 121C116 121 103 124 93 129C100 96 113 82 124 76"
			+ "C129 73 134 72 139 72C150 72 161 78 165 87C169 94 176 98 184 98C187 98 191 97 194 96"
			+ "C204 90 208 77 202 67C190 44 165 30 139 30z";

	public static final String timeSignNine =
			"M128 72L131 72C143 73 167 83 172 142C171 143 171 145 171 147C171 169 154 188 131 188"
			+ "C108 188 87 173 87 135C87 90 107 72 128 72zM128 30C71 30 46 82 46 135"
			+ "C46 193 83 229 131 229C144 229 157 226 167 221C160 254 147 268 136 274"
			+ "C131 277 126 278 121 278C110 278 99 272 95 263C91 256 84 252 76 252C73 252 69 253 66 254"
			+ "C56 260 52 273 58 283C70 306 95 320 121 320C132 320 144 317 156 311"
			+ "C187 294 208 256 213 197C222 88 187 35 134 30L128 30z";

	public static final String timeSignTwelve =
			"M62 30C58 30 54 32 51 35L10 82C3 90 3 102 9 111C12 115 16 117 21 117"
			+ "C25 117 29 116 32 112L46 96L46 300C46 311 53 320 62 320C71 320 78 311 78 300L78 50"
			+ "C78 42 74 35 69 32C66 31 64 30 62 30zM190 46C162 46 123 64 121 108"
			+ "C120 119 127 129 136 130L137 130C145 130 153 121 153 111C154 101 167 86 189 86L192 86"
			+ "C208 87 218 97 218 116C218 139 204 158 180 189C159 215 134 247 119 292"
			+ "C117 298 118 306 121 311C124 317 129 320 134 320L239 320C248 320 255 311 255 300"
			+ "C255 289 248 279 239 279L161 279C172 256 188 237 203 217C224 190 250 158 250 116"
			+ "C250 68 221 48 194 46L190 46z";

	public static final String timeSignTwo =
			"M134 330C97 330 46 350 43 396C42 408 51 418 63 419L64 419C75 419 85 410 85 399"
			+ "C86 389 104 373 132 373L137 373C159 374 171 384 171 404C171 428 153 449 121 482"
			+ "C94 509 60 543 41 591C38 597 39 605 43 611C47 616 54 620 61 620L199 620"
			+ "C211 620 221 610 221 599C221 587 211 577 199 577L96 577C111 553 131 532 151 512"
			+ "C179 483 214 449 214 404C214 354 175 332 140 330L134 330z";

	public static final String timeSignFour =
			"M139 427L139 505L95 505L139 427zM160 330C152 330 146 334 142 340L42 515"
			+ "C39 521 39 529 42 535C46 541 53 545 60 545L139 545L139 600C139 611 148 620 160 620"
			+ "C171 620 180 611 180 600L180 545L200 545C211 545 220 536 220 525C220 514 211 505 200 505"
			+ "L180 505L180 350C180 341 174 333 165 331C163 330 161 330 160 330z";

	public static final String timeSignEight =
			"M130 371C145 371 160 384 160 405C160 426 145 439 130 439C115 439 100 426 100 405"
			+ "C100 384 115 371 130 371zM130 480C151 480 172 500 172 530C172 559 151 579 130 579"
			+ "C109 579 88 559 88 530C88 500 109 480 130 480zM130 330C90 330 60 365 60 405"
			+ "C60 425 67 444 80 457C60 474 47 501 47 530C47 577 82 620 130 620C178 620 213 577 213 530"
			+ "C213 501 200 474 180 457C193 444 200 425 200 405C200 365 170 330 130 330z";

	// ---------------------------------------------------------------------------------------
	// Bar number digits, filled with the default black. Each digit is translated to
	// (barNumberX + 100 * k, -250), so a digit is at most 80 wide (x 0..80) and is drawn at
	// y 60..180, which puts it 95 above the top staff line (y 25).
	// ---------------------------------------------------------------------------------------

	public static final String barNumber_0_d_Attribute =
			"M40 75C47 75 59 90 59 120C59 150 47 165 40 165C33 165 21 150 21 120C21 90 33 75 40 75z"
			+ "M40 60C18 60 6 92 6 120C6 148 18 180 40 180C62 180 74 148 74 120C74 92 62 60 40 60z";

	public static final String barNumber_1_d_Attribute =
			"M51 60C49 60 47 61 46 62L24 82C21 84 21 89 24 92C25 93 27 94 29 94C31 94 33 94 34 92"
			+ "L44 84L44 173C44 177 47 180 51 180C55 180 58 177 58 173L58 67C58 64 56 62 54 61"
			+ "C53 60 52 60 51 60z";

	public static final String barNumber_2_d_Attribute =
			"M42 60C26 60 6 68 4 87C4 91 7 95 12 95C16 95 20 92 20 88C20 82 29 75 41 75L43 75"
			+ "C53 76 59 81 59 90C59 101 51 110 37 124C26 135 12 150 4 169C3 172 3 175 4 177"
			+ "C6 179 8 180 11 180L69 180C74 180 77 177 77 172C77 168 74 165 69 165L23 165"
			+ "C30 153 39 144 48 135C60 122 74 108 74 90C74 70 59 61 44 60L42 60z";

	public static final String barNumber_3_d_Attribute =
			"M40 60C27 60 13 67 7 81C6 85 8 90 12 91C12 92 13 92 14 92C17 92 20 90 21 87"
			+ "C24 80 32 75 40 75C43 75 45 76 48 77C53 79 57 83 57 91C56 104 47 110 34 110"
			+ "C29 110 26 113 26 117C26 122 29 125 34 125C52 125 61 135 61 144L61 146"
			+ "C60 158 51 165 40 165L39 165C31 164 23 160 18 151C17 149 14 147 11 147"
			+ "C10 147 9 147 8 148C4 150 3 154 5 158C12 172 25 179 38 180L40 180C57 180 75 168 76 147"
			+ "L76 144C76 132 70 122 60 116C67 111 71 103 72 92L72 91C73 76 64 66 53 62"
			+ "C49 61 45 60 40 60z";

	public static final String barNumber_4_d_Attribute =
			"M45 95L45 134L23 134L45 95zM53 60C50 60 48 61 46 64L4 138C3 140 3 143 4 145"
			+ "C5 147 8 148 10 148L45 148L45 173C45 177 49 180 53 180C57 180 60 177 60 173L60 148"
			+ "L70 148C74 148 77 145 77 141C77 137 74 134 70 134L60 134L60 67C60 64 58 61 54 60L53 60z";

	public static final String barNumber_5_d_Attribute =
			"M24 60C20 60 17 63 17 67L13 115C12 118 14 121 17 122C18 123 19 123 20 123"
			+ "C22 123 24 122 25 121C29 118 35 116 40 116C46 116 52 118 56 123C58 126 61 131 61 139"
			+ "C61 156 49 165 37 165C30 165 23 162 18 154C17 152 14 151 12 151C11 151 9 151 8 152"
			+ "C4 154 3 159 6 162C13 174 25 180 37 180C57 180 76 164 76 139C76 128 73 120 68 113"
			+ "C61 105 50 101 40 101C36 101 32 102 29 103L31 75L65 75C70 75 73 72 73 68"
			+ "C73 63 70 60 65 60z";

	public static final String barNumber_6_d_Attribute =
			"M40 113C50 113 59 120 59 137C59 156 51 165 41 165L40 165C33 164 23 159 21 134L21 132"
			+ "C21 122 29 113 40 113zM44 60C39 60 34 61 30 64C17 70 8 86 6 111C2 157 17 178 38 180"
			+ "L41 180C64 180 74 159 74 137C74 113 59 98 40 98C33 98 27 100 22 103C25 87 31 80 37 77"
			+ "C39 76 42 75 44 75C49 75 54 78 56 82C58 85 60 86 63 86C64 86 65 86 66 85"
			+ "C70 83 71 79 69 75C64 66 55 60 44 60z";

	public static final String barNumber_7_d_Attribute =
			"M12 60C8 60 5 63 5 67C5 71 8 75 12 75L55 75C38 103 27 136 25 172C25 176 28 180 32 180"
			+ "C36 180 39 177 39 173C42 135 55 101 74 71C75 69 75 66 74 64C73 61 70 60 68 60z";

	public static final String barNumber_8_d_Attribute =
			"M40 75C47 75 54 81 54 90C54 100 47 106 40 106C33 106 26 100 26 90C26 81 33 75 40 75z"
			+ "M40 121C50 121 59 130 59 143C59 156 50 165 40 165C30 165 21 156 21 143"
			+ "C21 130 30 121 40 121zM40 60C24 60 12 74 12 90C12 99 15 107 21 113C12 120 6 131 6 143"
			+ "C6 163 21 180 40 180C59 180 74 163 74 143C74 131 68 120 59 113C65 107 68 99 68 90"
			+ "C68 74 56 60 40 60z";

	public static final String barNumber_9_d_Attribute =
			"M39 75L40 75C47 76 57 81 59 106L59 108C59 118 51 127 40 127C30 127 21 120 21 103"
			+ "C21 84 29 75 39 75zM39 60C16 60 6 81 6 103C6 127 21 142 40 142C47 142 53 140 58 137"
			+ "C55 153 49 160 43 163C41 164 38 165 36 165C31 165 26 162 24 158C22 155 20 154 17 154"
			+ "C16 154 15 154 14 155C10 157 9 161 11 165C16 174 25 180 36 180C41 180 46 179 50 176"
			+ "C63 170 72 154 74 129C78 83 63 62 42 60L39 60z";

	// ---------------------------------------------------------------------------------------
	// Triplet bracket
	// ---------------------------------------------------------------------------------------

	/**
	 * The "3" of a triplet bracket, filled with the default black. Bracket3.save translates it to
	 * the left end of the 100-wide gap between the two horizontal lines and 50 above them, so it
	 * is drawn in x 0..100, centred on y 50.
	 */
	public static final String bracket3Symbol =
			"M50 -10C37 -10 22 -3 17 11C15 16 17 21 22 22C23 22 24 23 25 23C28 23 31 21 32 17"
			+ "C35 11 43 6 50 6C53 6 55 7 58 8C63 10 66 14 66 21C65 34 56 39 44 39C39 39 36 43 36 47"
			+ "C36 52 39 56 44 56C62 56 70 65 70 74L70 75L70 76C69 87 60 94 50 94L49 94"
			+ "C41 93 33 89 29 81C28 78 25 76 22 76C21 76 19 76 18 77C14 79 12 84 14 88"
			+ "C22 102 35 109 48 110L50 110C67 110 85 98 86 77L86 74C86 62 80 52 71 46"
			+ "C77 41 81 33 82 22C83 7 74 -3 63 -8C59 -9 55 -10 50 -10z";
}
