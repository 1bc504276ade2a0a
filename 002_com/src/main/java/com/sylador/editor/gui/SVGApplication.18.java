package com.sylador.editor.gui;
import java.awt.Image;

/**
 * Static holder for the pictures the editor uses on its buttons, toggles and function wheel. The
 * fields declared here start as null and stay null until loadImages assigns them. Because they are
 * static, one call to loadImages fills them for every instance at once.
 */
@SuppressWarnings("unchecked")
public class SVGApplication
{

	/**
	 * Read only at the start of loadImages, so it must be set before that call to have any effect.
	 * When it is true, the method assigns nothing and the fields keep their current values, which
	 * for the declarations here is null.
	 */
	public static boolean runningFromApplet = false;

	/**
	 * Button pictures come in up, down and over variants, each from its own file whose name ends
	 * in "(up)", "(down)" or "(over)", as in "tie-untie(up).PNG".
	 */
	public static Image tieUntieButtonUpImage = null;
	public static Image tieUntieButtonDownImage = null;
	public static Image tieUntieButtonOverImage = null;

	/**
	 * Loaded from the "note(...).PNG" files. The chord counterpart, deleteInsertChordButton*, uses
	 * the "chord(...).PNG" files instead.
	 */
	public static Image deleteInsertButtonUpImage = null;
	public static Image deleteInsertButtonDownImage = null;
	public static Image deleteInsertButtonOverImage = null;

	/**
	 * The builder tab has only an off and an over picture. The off picture loads from
	 * "builder_tab_icon(out).png".
	 */
	public static Image builderTabOffImage = null;
	public static Image builderTabOverImage = null;

	/**
	 * The plain add button loads gif files whose names have no parentheses: "addup.gif",
	 * "adddown.gif" and "addover.gif".
	 */
	public static Image addButtonUpImage = null;
	public static Image addButtonDownImage = null;
	public static Image addButtonOverImage = null;

	public static Image addBarButtonUpImage = null;
	public static Image addBarButtonDownImage = null;
	public static Image addBarButtonOverImage = null;

	public static Image addChordButtonUpImage = null;
	public static Image addChordButtonDownImage = null;
	public static Image addChordButtonOverImage = null;

	/**
	 * Only the inactive form of add and remove is held in these two fields. Their file names, "add
	 * (inactive).jpg" and "remove (inactive).jpg", have a space before the parenthesis, unlike
	 * most button files.
	 */
	public static Image addButtonInactiveImage = null;
	public static Image removeButtonInactiveImage = null;

	/**
	 * Undo and redo load bitmap files, "undo(up).bmp" and so on, outside the try block.
	 */
	public static Image undoButtonUpImage = null;
	public static Image undoButtonDownImage = null;
	public static Image undoButtonOverImage = null;

	public static Image redoButtonUpImage = null;
	public static Image redoButtonDownImage = null;
	public static Image redoButtonOverImage = null;

	/**
	 * The split and shorter fields are interleaved by state, but each loads its own files:
	 * "splitup.gif" style names for split and "shorter(up).png" style names for shorter.
	 */
	public static Image splitButtonUpImage = null;
	public static Image shorterButtonUpImage = null;
	public static Image splitButtonDownImage = null;
	public static Image shorterButtonDownImage = null;
	public static Image splitButtonOverImage = null;
	public static Image shorterButtonOverImage = null;

	/**
	 * Go-to, next bar, previous bar, home and end are loaded in down, up, over order. The order
	 * among them does not matter, since each line assigns only its own field.
	 */
	public static Image gotoUpImage = null;
	public static Image gotoDownImage = null;
	public static Image gotoOverImage = null;

	public static Image homeButtonUpImage = null;
	public static Image homeButtonDownImage = null;
	public static Image homeButtonOverImage = null;

	public static Image endButtonUpImage = null;
	public static Image endButtonDownImage = null;
	public static Image endButtonOverImage = null;

	/**
	 * Loaded from "loadingImage.gif" outside the try block, so an exception from that load leaves
	 * loadImages instead of being logged.
	 */
	public static Image loadingImage = null;

	/**
	 * The On/Off pairs from here down are toggle pictures. All of them are loaded inside the try
	 * block, so a failing load leaves the pairs after it unassigned, while the pairs before it
	 * keep their pictures.
	 */
	public static Image rangesImageOn = null;
	public static Image rangesImageOff = null;

	public static Image dimFifthsOn = null;
	public static Image dimFifthsOff = null;

	public static Image ExceptionAOn = null;
	public static Image ExceptionAOff = null;

	public static Image ExceptionBOn = null;
	public static Image ExceptionBOff = null;

	public static Image intLimitsOn = null;
	public static Image intLimitsOff = null;

	public static Image leadingToneOn = null;
	/**
	 * The Off field of this pair is spelled leadingToneOFF. Java is case-sensitive, so every
	 * reference must use that exact spelling.
	 */
	public static Image leadingToneOFF = null;

	public static Image limitVoiceRangeOn = null;
	public static Image limitVoiceRangeOff = null;

	public static Image preparationsOn = null;
	public static Image preparationsOff = null;

	public static Image relationsOn = null;
	public static Image relationsOff = null;

	public static Image seventhsOn = null;
	public static Image seventhsOff = null;

	public static Image successionsOn = null;
	public static Image successionsOff = null;

	/**
	 * The unisons pairs are numbered 1 to 4 and load "unisons1_on.png" through "unisons4_off.png".
	 */
	public static Image unisons_1_On = null;
	public static Image unisons_1_Off = null;

	public static Image unisons_2_On = null;
	public static Image unisons_2_Off = null;

	public static Image unisons_3_On = null;
	public static Image unisons_3_Off = null;

	public static Image unisons_4_On = null;
	public static Image unisons_4_Off = null;

	/**
	 * The ordinal buttons have no inactive picture for first; only second to fourth carry an
	 * Inactive field.
	 */
	public static Image firstDown = null;
	public static Image firstOver = null;
	public static Image firstUp = null;

	public static Image secondDown = null;
	public static Image secondOver = null;
	public static Image secondInactive = null;
	public static Image secondUp = null;

	public static Image thirdDown = null;
	public static Image thirdOver = null;
	public static Image thirdInactive = null;
	public static Image thirdUp = null;

	public static Image fourthDown = null;
	public static Image fourthOver = null;
	public static Image fourthInactive = null;
	public static Image fourthUp = null;

	// melody

	public static Image firstSetMelodyDown = null;
	public static Image firstSetMelodyOver = null;
	public static Image firstSetMelodyUp = null;

	public static Image secondSetMelodyDown = null;
	public static Image secondSetMelodyOver = null;
	public static Image secondSetMelodyUp = null;

	public static Image thirdSetMelodyDown = null;
	public static Image thirdSetMelodyOver = null;
	public static Image thirdSetMelodyUp = null;

	public static Image fourthSetMelodyDown = null;
	public static Image fourthSetMelodyOver = null;
	public static Image fourthSetMelodyUp = null;

	// bass
	public static Image firstSetBassDown = null;
	public static Image firstSetBassOver = null;
	public static Image firstSetBassUp = null;

	public static Image secondSetBassDown = null;
	public static Image secondSetBassOver = null;
	public static Image secondSetBassUp = null;

	public static Image thirdSetBassDown = null;
	public static Image thirdSetBassOver = null;
	public static Image thirdSetBassUp = null;

	public static Image fourthSetBassDown = null;
	public static Image fourthSetBassOver = null;
	public static Image fourthSetBassUp = null;

	/**
	 * The inactive pictures for the melody set and the second bass button are declared apart from
	 * their groups. loadImages fills them along with the rest of each set.
	 */
	public static Image secondSetMelodyInactive = null;

	public static Image thirdSetMelodyInactive = null;

	public static Image fourthSetMelodyInactive = null;

	public static Image secondSetBassInactive = null;

	/**
	 * Assigns every image field from files under the relative folder "images" and its subfolder
	 * "images/functionwheelimages". It does nothing at all when runningFromApplet is true. The
	 * body has two zones. Loads before the try block are not caught, so if one of them throws, the
	 * exception leaves loadImages at once and every later field keeps its old value. Loads inside
	 * the try block are caught, printed and logged, and the method then returns normally, leaving
	 * every field after the failing one as it was. Calling it again reassigns every field it
	 * reaches.
	 */
	public void loadImages() {
		// The whole body is skipped in applet mode; no field in this method is touched then.
		if (!runningFromApplet) {
			// Every path below is built as folder + "/" + file name, always with a forward slash
			// as the separator.
			String imagesFolder = "images";
			// Extensions vary between .png, .PNG, .bmp, .gif and .jpg, and they are given with
			// their exact case. On a case-sensitive file system "up_arrow(up).PNG" and
			// "up_arrow(up).png" are different files, so a renamed picture must keep the case
			// written here.
			builderTabOffImage = this.getImage(imagesFolder + "/"
					+ "builder_tab_icon(out).png");
			builderTabOverImage = this.getImage(imagesFolder + "/"
					+ "builder_tab_icon(over).png");

			addBarButtonUpImage = this.getImage(imagesFolder + "/"
					+ "add_bar(up).bmp");
			addBarButtonDownImage = this.getImage(imagesFolder + "/"
					+ "add_bar(down).bmp");
			addBarButtonOverImage = this.getImage(imagesFolder + "/"
					+ "add_bar(over).bmp");

			addChordButtonUpImage = this.getImage(imagesFolder + "/"
					+ "add_chord(up).bmp");
			addChordButtonDownImage = this.getImage(imagesFolder + "/"
					+ "add_chord(down).bmp");
			addChordButtonOverImage = this.getImage(imagesFolder + "/"
					+ "add_chord(over).bmp");

			// The gif buttons use names without parentheses, unlike the PNG and bmp buttons around
			// them.
			addButtonUpImage = this.getImage(imagesFolder + "/" + "addup.gif");
			addButtonDownImage = this.getImage(imagesFolder + "/"
					+ "adddown.gif");
			addButtonOverImage = this.getImage(imagesFolder + "/"
					+ "addover.gif");

			splitButtonUpImage = this.getImage(imagesFolder + "/"
					+ "splitup.gif");
			splitButtonDownImage = this.getImage(imagesFolder + "/"
					+ "splitdown.gif");
			splitButtonOverImage = this.getImage(imagesFolder + "/"
					+ "splitover.gif");

			upDirectionButtonUpImage = this.getImage(imagesFolder + "/"
					+ "up_arrow(up).PNG");
			upDirectionButtonDownImage = this.getImage(imagesFolder + "/"
					+ "up_arrow(down).PNG");
			upDirectionButtonOverImage = this.getImage(imagesFolder + "/"
					+ "up_arrow(over).PNG");

			rightDirectionButtonUpImage = this.getImage(imagesFolder + "/"
					+ "right_arrow(up).PNG");
			rightDirectionButtonDownImage = this.getImage(imagesFolder + "/"
					+ "right_arrow(down).PNG");
			rightDirectionButtonOverImage = this.getImage(imagesFolder + "/"
					+ "right_arrow(over).PNG");

			downDirectionButtonUpImage = this.getImage(imagesFolder + "/"
					+ "down_arrow(up).PNG");
			downDirectionButtonDownImage = this.getImage(imagesFolder + "/"
					+ "down_arrow(down).PNG");
			downDirectionButtonOverImage = this.getImage(imagesFolder + "/"
					+ "down_arrow(over).PNG");

			leftDirectionButtonUpImage = this.getImage(imagesFolder + "/"
					+ "left_arrow(up).PNG");
			leftDirectionButtonDownImage = this.getImage(imagesFolder + "/"
					+ "left_arrow(down).PNG");
			leftDirectionButtonOverImage = this.getImage(imagesFolder + "/"
					+ "left_arrow(over).PNG");

			playNoteOrChordButtonUpImage = this.getImage(imagesFolder + "/"
					+ "hear(up).png");
			playNoteOrChordButtonDownImage = this.getImage(imagesFolder + "/"
					+ "hear(down).png");
			playNoteOrChordButtonOverImage = this.getImage(imagesFolder + "/"
					+ "hear(over).png");

			upNudgeButtonUpImage = this.getImage(imagesFolder + "/"
					+ "nudge_up(up).PNG");
			upNudgeButtonDownImage = this.getImage(imagesFolder + "/"
					+ "nudge_up(down).PNG");
			upNudgeButtonOverImage = this.getImage(imagesFolder + "/"
					+ "nudge_up(over).PNG");

			downNudgeButtonUpImage = this.getImage(imagesFolder + "/"
					+ "nudge_down(up).PNG");
			downNudgeButtonDownImage = this.getImage(imagesFolder + "/"
					+ "nudge_down(down).PNG");
			downNudgeButtonOverImage = this.getImage(imagesFolder + "/"
					+ "nudge_down(over).PNG");

			shorterButtonUpImage = this.getImage(imagesFolder + "/"
					+ "shorter(up).png");
			shorterButtonDownImage = this.getImage(imagesFolder + "/"
					+ "shorter(down).png");
			shorterButtonOverImage = this.getImage(imagesFolder + "/"
					+ "shorter(over).png");

			deleteInsertChordButtonUpImage = this.getImage(imagesFolder + "/"
					+ "chord(up).PNG");
			deleteInsertChordButtonDownImage = this.getImage(imagesFolder + "/"
					+ "chord(down).PNG");
			deleteInsertChordButtonOverImage = this.getImage(imagesFolder + "/"
					+ "chord(over).PNG");

			longerButtonUpImage = this.getImage(imagesFolder + "/"
					+ "longer(up).png");
			longerButtonDownImage = this.getImage(imagesFolder + "/"
					+ "longer(down).png");
			longerButtonOverImage = this.getImage(imagesFolder + "/"
					+ "longer(over).png");

			// The triplet insert and remove buttons load the generic "yes(...)" and "no(...)"
			// pictures.
			insertTripletButtonUpImage = this.getImage(imagesFolder + "/"
					+ "yes(up).PNG");
			insertTripletButtonDownImage = this.getImage(imagesFolder + "/"
					+ "yes(down).PNG");
			insertTripletButtonOverImage = this.getImage(imagesFolder + "/"
					+ "yes(over).PNG");

			removeTripletButtonUpImage = this.getImage(imagesFolder + "/"
					+ "no(up).PNG");
			removeTripletButtonDownImage = this.getImage(imagesFolder + "/"
					+ "no(down).PNG");
			removeTripletButtonOverImage = this.getImage(imagesFolder + "/"
					+ "no(over).PNG");

			meldButtonUpImage = this.getImage(imagesFolder + "/" + "meldup.gif");
			meldButtonDownImage = this.getImage(imagesFolder + "/"
					+ "melddown.gif");
			meldButtonOverImage = this.getImage(imagesFolder + "/"
					+ "meldover.gif");
			undoButtonUpImage = this.getImage(imagesFolder + "/"
					+ "undo(up).bmp");
			undoButtonDownImage = this.getImage(imagesFolder + "/"
					+ "undo(down).bmp");
			undoButtonOverImage = this.getImage(imagesFolder + "/"
					+ "undo(over).bmp");

			redoButtonUpImage = this.getImage(imagesFolder + "/"
					+ "redo(up).bmp");
			redoButtonDownImage = this.getImage(imagesFolder + "/"
					+ "redo(down).bmp");
			redoButtonOverImage = this.getImage(imagesFolder + "/"
					+ "redo(over).bmp");

			deleteInsertButtonUpImage = this.getImage(imagesFolder + "/"
					+ "note(up).PNG");
			deleteInsertButtonDownImage = this.getImage(imagesFolder + "/"
					+ "note(down).PNG");
			deleteInsertButtonOverImage = this.getImage(imagesFolder + "/"
					+ "note(over).PNG");

			tieUntieButtonUpImage = this.getImage(imagesFolder + "/"
					+ "tie-untie(up).PNG");
			tieUntieButtonDownImage = this.getImage(imagesFolder + "/"
					+ "tie-untie(down).PNG");
			tieUntieButtonOverImage = this.getImage(imagesFolder + "/"
					+ "tie-untie(over).PNG");

			// Start and stop are single pictures with no up, down or over variants, and they use
			// different formats, jpg and gif.
			startImage = this.getImage(imagesFolder + "/" + "play.jpg");
			stopImage = this.getImage(imagesFolder + "/" + "stop.gif");
			gotoDownImage = this.getImage(imagesFolder + "/" + "go_to(down).PNG");
			gotoUpImage = this.getImage(imagesFolder + "/" + "go_to(up).PNG");
			gotoOverImage = this.getImage(imagesFolder + "/" + "go_to(over).PNG");

			goToNextBarButtonDownImage = this.getImage(imagesFolder + "/"
					+ "1_bar_right(down).png");
			goToNextBarButtonUpImage = this.getImage(imagesFolder + "/"
					+ "1_bar_right(up).png");
			goToNextBarButtonOverImage = this.getImage(imagesFolder + "/"
					+ "1_bar_right(over).png");

			goToPrevBarButtonDownImage = this.getImage(imagesFolder + "/"
					+ "1_bar_left(down).png");
			goToPrevBarButtonUpImage = this.getImage(imagesFolder + "/"
					+ "1_bar_left(up).png");
			goToPrevBarButtonOverImage = this.getImage(imagesFolder + "/"
					+ "1_bar_left(over).png");

			homeButtonDownImage = this.getImage(imagesFolder + "/"
					+ "jump_to_home(down).PNG");
			homeButtonUpImage = this.getImage(imagesFolder + "/"
					+ "jump_to_home(up).PNG");
			homeButtonOverImage = this.getImage(imagesFolder + "/"
					+ "jump_to_home(over).PNG");

			endButtonDownImage = this.getImage(imagesFolder + "/"
					+ "jump_to_end(down).PNG");
			endButtonUpImage = this.getImage(imagesFolder + "/"
					+ "jump_to_end(up).PNG");
			endButtonOverImage = this.getImage(imagesFolder + "/"
					+ "jump_to_end(over).PNG");

			loadingImage = this.getImage(imagesFolder + "/"
					+ "loadingImage.gif");

			addButtonInactiveImage = this.getImage(imagesFolder + "/"
					+ "add (inactive).jpg");

			removeButtonInactiveImage = this.getImage(imagesFolder + "/"
					+ "remove (inactive).jpg");

			// The triad and seventh inactive pictures come from the generic
			// "big_button(inactive).PNG" and "small_button(inactive).PNG" files. They are the last
			// loads outside the try block.
			triadInactiveImg = this.getImage(imagesFolder + "/"
					+ "big_button(inactive).PNG");

			seventhInactiveImg = this.getImage(imagesFolder + "/"
					+ "small_button(inactive).PNG");

			// Everything from here to the end of the method shares one try block. An exception
			// from any load skips all remaining lines in it, including the arrow aliases and the
			// colour code pictures. The fields not yet reached keep their previous values, which
			// is null on a first call.
			try {
				rangesImageOff = this.getImage(imagesFolder + "/"
						+ "ranges_off.jpg");
				rangesImageOn = this.getImage(imagesFolder + "/"
						+ "ranges_on.jpg");

				dimFifthsOff = this.getImage(imagesFolder + "/"
						+ "dim_fifths(off).jpg");
				dimFifthsOn = this.getImage(imagesFolder + "/"
						+ "dim_fifths(on).jpg");

				ExceptionAOn = this.getImage(imagesFolder + "/"
						+ "exceptionsA_on.png");
				ExceptionAOff = this.getImage(imagesFolder + "/"
						+ "exceptionsA_off.png");

				ExceptionBOn = this.getImage(imagesFolder + "/"
						+ "exceptionsB_on.png");
				ExceptionBOff = this.getImage(imagesFolder + "/"
						+ "exceptionsB_off.png");

				intLimitsOn = this.getImage(imagesFolder + "/"
						+ "int.limits_on.png");
				intLimitsOff = this.getImage(imagesFolder + "/"
						+ "int.limits_off.png");

				leadingToneOFF = this.getImage(imagesFolder + "/"
						+ "leading_tone(off).jpg");
				leadingToneOn = this.getImage(imagesFolder + "/"
						+ "leading_tone(on).jpg");

				limitVoiceRangeOff = this.getImage(imagesFolder + "/"
						+ "limitvoicerange_off.png");
				limitVoiceRangeOn = this.getImage(imagesFolder + "/"
						+ "limitvoicerange_on.png");

				preparationsOff = this.getImage(imagesFolder + "/"
						+ "preparations(off).jpg");
				preparationsOn = this.getImage(imagesFolder + "/"
						+ "preparations(on).jpg");

				relationsOff = this.getImage(imagesFolder + "/"
						+ "relations_off.png");
				relationsOn = this.getImage(imagesFolder + "/"
						+ "relations_on.png");

				seventhsOff = this.getImage(imagesFolder + "/"
						+ "sevenths_off.jpg");
				seventhsOn = this.getImage(imagesFolder + "/"
						+ "sevenths_on.jpg");

				successionsOff = this.getImage(imagesFolder + "/"
						+ "successions_off.bmp");
				successionsOn = this.getImage(imagesFolder + "/"
						+ "successions_on.bmp");

				unisons_1_Off = this.getImage(imagesFolder + "/"
						+ "unisons1_off.png");
				unisons_1_On = this.getImage(imagesFolder + "/" + "unisons1_on.png");

				unisons_2_Off = this.getImage(imagesFolder + "/"
						+ "unisons2_off.png");
				unisons_2_On = this.getImage(imagesFolder + "/" + "unisons2_on.png");

				unisons_3_Off = this.getImage(imagesFolder + "/"
						+ "unisons3_off.png");
				unisons_3_On = this.getImage(imagesFolder + "/" + "unisons3_on.png");

				unisons_4_Off = this.getImage(imagesFolder + "/"
						+ "unisons4_off.png");
				unisons_4_On = this.getImage(imagesFolder + "/" + "unisons4_on.png");

				// "this.firstDown" still names the static field, so the value is shared by every
				// instance, exactly as with the assignments that omit "this". The melody and bass
				// sets below load the very same file names as this generic set, so replacing "1st
				// (up).jpg" in the folder changes the picture in all three sets.
				this.firstDown = this.getImage(imagesFolder + "/"
						+ "1st (down).jpg");
				this.firstOver = this.getImage(imagesFolder + "/"
						+ "1st (over).jpg");
				this.firstUp = this.getImage(imagesFolder + "/" + "1st (up).jpg");

				secondDown = this.getImage(imagesFolder + "/" + "2nd (down).jpg");
				secondOver = this.getImage(imagesFolder + "/" + "2nd (over).jpg");
				secondInactive = this.getImage(imagesFolder + "/"
						+ "2nd (inactive).jpg");
				secondUp = this.getImage(imagesFolder + "/" + "2nd (up).jpg");

				thirdDown = this.getImage(imagesFolder + "/" + "3rd (down).jpg");
				thirdOver = this.getImage(imagesFolder + "/" + "3rd (over).jpg");
				thirdInactive = this.getImage(imagesFolder + "/"
						+ "3rd (inactive).jpg");
				thirdUp = this.getImage(imagesFolder + "/" + "3rd (up).jpg");

				fourthDown = this.getImage(imagesFolder + "/" + "4th (down).jpg");
				fourthOver = this.getImage(imagesFolder + "/" + "4th (over).jpg");
				fourthInactive = this.getImage(imagesFolder + "/"
						+ "4th (inactive).jpg");
				fourthUp = this.getImage(imagesFolder + "/" + "4th (up).jpg");

				// Melody
				firstSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "1st (down).jpg");
				firstSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "1st (over).jpg");
				firstSetMelodyUp = this.getImage(imagesFolder + "/" + "1st (up).jpg");

				// Inactive pictures exist only for the 2nd to 4th buttons; the 1st button of each
				// set has none.
				secondSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "2nd (down).jpg");
				secondSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "2nd (over).jpg");
				secondSetMelodyInactive = this.getImage(imagesFolder + "/"
						+ "2nd (inactive).jpg");
				secondSetMelodyUp = this.getImage(imagesFolder + "/" + "2nd (up).jpg");

				thirdSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "3rd (down).jpg");
				thirdSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "3rd (over).jpg");
				thirdSetMelodyInactive = this.getImage(imagesFolder + "/"
						+ "3rd (inactive).jpg");
				thirdSetMelodyUp = this.getImage(imagesFolder + "/" + "3rd (up).jpg");

				fourthSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "4th (down).jpg");
				fourthSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "4th (over).jpg");
				fourthSetMelodyInactive = this.getImage(imagesFolder + "/"
						+ "4th (inactive).jpg");
				fourthSetMelodyUp = this.getImage(imagesFolder + "/" + "4th (up).jpg");

				// Bass
				firstSetBassDown = this.getImage(imagesFolder + "/"
						+ "1st (down).jpg");
				firstSetBassOver = this.getImage(imagesFolder + "/"
						+ "1st (over).jpg");
				firstSetBassUp = this.getImage(imagesFolder + "/" + "1st (up).jpg");

				secondSetBassDown = this.getImage(imagesFolder + "/"
						+ "2nd (down).jpg");
				secondSetBassOver = this.getImage(imagesFolder + "/"
						+ "2nd (over).jpg");
				secondSetBassInactive = this.getImage(imagesFolder + "/"
						+ "2nd (inactive).jpg");
				secondSetBassUp = this.getImage(imagesFolder + "/" + "2nd (up).jpg");

				thirdSetBassDown = this.getImage(imagesFolder + "/"
						+ "3rd (down).jpg");
				thirdSetBassOver = this.getImage(imagesFolder + "/"
						+ "3rd (over).jpg");
				thirdSetBassInactive = this.getImage(imagesFolder + "/"
						+ "3rd (inactive).jpg");
				thirdSetBassUp = this.getImage(imagesFolder + "/" + "3rd (up).jpg");

				fourthSetBassDown = this.getImage(imagesFolder + "/"
						+ "4th (down).jpg");
				fourthSetBassOver = this.getImage(imagesFolder + "/"
						+ "4th (over).jpg");
				fourthSetBassInactive = this.getImage(imagesFolder + "/"
						+ "4th (inactive).jpg");
				fourthSetBassUp = this.getImage(imagesFolder + "/" + "4th (up).jpg");

				// Among the inversion buttons, only the third inversion has an inactive picture.
				// Root position and the first and second inversions have none.
				firstInversionDown = this.getImage(imagesFolder + "/"
						+ "1st inversion (down).jpg");
				firstInversionOver = this.getImage(imagesFolder + "/"
						+ "1st inversion (over).jpg");
				firstInversionUp = this.getImage(imagesFolder + "/"
						+ "1st inversion (up).jpg");

				secondInversionDown = this.getImage(imagesFolder + "/"
						+ "2nd inversion (down).jpg");
				secondInversionOver = this.getImage(imagesFolder + "/"
						+ "2nd inversion (over).jpg");
				secondInversionUp = this.getImage(imagesFolder + "/"
						+ "2nd inversion (up).jpg");

				thirdInversionDown = this.getImage(imagesFolder + "/"
						+ "3rd inversion (down).jpg");
				thirdInversionOver = this.getImage(imagesFolder + "/"
						+ "3rd inversion (over).jpg");
				thirdInversionInactive = this.getImage(imagesFolder + "/"
						+ "3rd inversion (inactive).jpg");
				thirdInversionUp = this.getImage(imagesFolder + "/"
						+ "3rd inversion (up).jpg");

				rootPositionDown = this.getImage(imagesFolder + "/"
						+ "root position (down).jpg");
				rootPositionOver = this.getImage(imagesFolder + "/"
						+ "root position (over).jpg");
				rootPositionUp = this.getImage(imagesFolder + "/"
						+ "root position (up).jpg");

				// melody
				firstInversionSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "1st inversion (down).jpg");
				firstInversionSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "1st inversion (over).jpg");
				firstInversionSetMelodyUp = this.getImage(imagesFolder + "/"
						+ "1st inversion (up).jpg");

				secondInversionSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "2nd inversion (down).jpg");
				secondInversionSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "2nd inversion (over).jpg");
				secondInversionSetMelodyUp = this.getImage(imagesFolder + "/"
						+ "2nd inversion (up).jpg");

				thirdInversionSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "3rd inversion (down).jpg");
				thirdInversionSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "3rd inversion (over).jpg");
				thirdInversionSetMelodyInactive = this.getImage(imagesFolder
						+ "/" + "3rd inversion (inactive).jpg");
				thirdInversionSetMelodyUp = this.getImage(imagesFolder + "/"
						+ "3rd inversion (up).jpg");

				rootPositionSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "root position (down).jpg");
				rootPositionSetMelodyOver = this.getImage(imagesFolder + "/"
						+ "root position (over).jpg");
				rootPositionSetMelodyUp = this.getImage(imagesFolder + "/"
						+ "root position (up).jpg");

				// Bass
				firstInversionSetBassDown = this.getImage(imagesFolder + "/"
						+ "1st inversion (down).jpg");
				firstInversionSetBassOver = this.getImage(imagesFolder + "/"
						+ "1st inversion (over).jpg");
				firstInversionSetBassUp = this.getImage(imagesFolder + "/"
						+ "1st inversion (up).jpg");

				secondInversionSetBassDown = this.getImage(imagesFolder + "/"
						+ "2nd inversion (down).jpg");
				secondInversionSetBassOver = this.getImage(imagesFolder + "/"
						+ "2nd inversion (over).jpg");
				secondInversionSetBassUp = this.getImage(imagesFolder + "/"
						+ "2nd inversion (up).jpg");

				thirdInversionSetBassDown = this.getImage(imagesFolder + "/"
						+ "3rd inversion (down).jpg");
				thirdInversionSetBassOver = this.getImage(imagesFolder + "/"
						+ "3rd inversion (over).jpg");
				thirdInversionSetBassInactive = this.getImage(imagesFolder + "/"
						+ "3rd inversion (inactive).jpg");
				thirdInversionSetBassUp = this.getImage(imagesFolder + "/"
						+ "3rd inversion (up).jpg");

				rootPositionSetBassDown = this.getImage(imagesFolder + "/"
						+ "root position (down).jpg");
				rootPositionSetBassOver = this.getImage(imagesFolder + "/"
						+ "root position (over).jpg");
				rootPositionSetBassUp = this.getImage(imagesFolder + "/"
						+ "root position (up).jpg");

				// The seventh and triad buttons have only down and up pictures, with no over
				// picture.
				seventhDown = this.getImage(imagesFolder + "/"
						+ "seventh (down).jpg");
				seventhUp = this.getImage(imagesFolder + "/" + "seventh (up).jpg");

				triadDown = this.getImage(imagesFolder + "/" + "triad (down).jpg");
				triadUp = this.getImage(imagesFolder + "/" + "triad (up).jpg");

				addRemoveDown = this.getImage(imagesFolder + "/"
						+ "add-remove(down).jpg");
				addRemoveUp = this.getImage(imagesFolder + "/" + "add-remove(up).jpg");
				addRemoveOver = this.getImage(imagesFolder + "/"
						+ "add-remove(over).jpg");

				removeUp = this.getImage(imagesFolder + "/" + "remove (up).jpg");
				removeDown = this.getImage(imagesFolder + "/" + "remove (down).jpg");
				removeOver = this.getImage(imagesFolder + "/" + "remove (over).jpg");

				// Melody
				seventhSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "seventh (down).jpg");
				seventhSetMelodyUp = this.getImage(imagesFolder + "/"
						+ "seventh (up).jpg");

				triadSetMelodyDown = this.getImage(imagesFolder + "/"
						+ "triad (down).jpg");
				triadSetMelodyUp = this.getImage(imagesFolder + "/" + "triad (up).jpg");

				// bass

				seventhSetBassDown = this.getImage(imagesFolder + "/"
						+ "seventh (down).jpg");
				seventhSetBassUp = this.getImage(imagesFolder + "/"
						+ "seventh (up).jpg");

				triadSetBassDown = this.getImage(imagesFolder + "/"
						+ "triad (down).jpg");
				triadSetBassUp = this.getImage(imagesFolder + "/" + "triad (up).jpg");

				findDown = this.getImage(imagesFolder + "/" + "find (down).jpg");
				findUp = this.getImage(imagesFolder + "/" + "find (up).jpg");
				findOver = this.getImage(imagesFolder + "/" + "find (over).jpg");

				playDownH = this.getImage(imagesFolder + "/" + "play_upH.jpg");
				playUpH = this.getImage(imagesFolder + "/" + "play_upH.jpg");

				chooseNextChordDown = this.getImage(imagesFolder + "/"
						+ "choose next chord (down).jpg");
				chooseNextChordUp = this.getImage(imagesFolder + "/"
						+ "choose next chord (up).jpg");

				setMelodyDown = this.getImage(imagesFolder + "/"
						+ "set melody (down).jpg");
				setMelodyUp = this.getImage(imagesFolder + "/"
						+ "set melody (up).jpg");

				setBassDown = this.getImage(imagesFolder + "/"
						+ "set bass note (down).jpg");
				setBassUp = this.getImage(imagesFolder + "/"
						+ "set bass note (up).jpg");

				// Function wheel pictures sit in a subfolder of "images". Each chord symbol has
				// off, on and press pictures, named like "V7 major (off).png".
				String functionWheelFolder = "images/functionwheelimages";

				// The logo comes from the main images folder, not from the function wheel
				// subfolder declared just above.
				logo = this.getImage(imagesFolder + "/" + "HarmonyScoreIco.bmp");

				// The melody and bass wheels further down load the same file names as this wheel.
				// A picture changed in the subfolder therefore shows up on all three wheels.
				vii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (off).png");
				vii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (on).png");
				vii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (press).png");

				ii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (off).png");
				ii7majorOn = this
						.getImage(functionWheelFolder + "/" + "ii7 major (on).png");
				ii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (press).png");

				iii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (off).png");
				iii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (on).png");
				iii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (press).png");

				I7majorOff = this.getImage(functionWheelFolder + "/"
						+ "I7 major (off).png");
				I7majorOn = this.getImage(functionWheelFolder + "/"
						+ "I7 major (on).png");
				I7majorPress = this.getImage(functionWheelFolder + "/"
						+ "I7 major (press).png");

				vi7majorOff = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (off).png");
				vi7majorOn = this
						.getImage(functionWheelFolder + "/" + "vi7 major (on).png");
				vi7majorPress = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (press).png");

				IV7majorOff = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (off).png");
				IV7majorOn = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (on).png");
				IV7majorPress = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (press).png");

				V7majorOff = this.getImage(functionWheelFolder + "/"
						+ "V7 major (off).png");
				V7majorOn = this.getImage(functionWheelFolder + "/"
						+ "V7 major (on).png");
				V7majorPress = this.getImage(functionWheelFolder + "/"
						+ "V7 major (press).png");

				viimajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				viimajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				viimajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii major (press).png");

				iimajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii major (off).png");
				iimajorOn = this
						.getImage(functionWheelFolder + "/" + "ii major (on).png");
				iimajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii major (press).png");

				iiimajorOff = this.getImage(functionWheelFolder + "/"
						+ "iii major (off).png");
				iiimajorOn = this.getImage(functionWheelFolder + "/"
						+ "iii major (on).png");
				iiimajorPress = this.getImage(functionWheelFolder + "/"
						+ "iii major (press).png");

				ImajorOff = this.getImage(functionWheelFolder + "/"
						+ "I major (off).png");
				ImajorOn = this
						.getImage(functionWheelFolder + "/" + "I major (on).png");
				ImajorPress = this.getImage(functionWheelFolder + "/"
						+ "I major (press).png");

				vimajorOff = this.getImage(functionWheelFolder + "/"
						+ "vi major (off).png");
				vimajorOn = this
						.getImage(functionWheelFolder + "/" + "vi major (on).png");
				vimajorPress = this.getImage(functionWheelFolder + "/"
						+ "vi major (press).png");

				IVmajorOff = this.getImage(functionWheelFolder + "/"
						+ "IV major (off).png");
				IVmajorOn = this.getImage(functionWheelFolder + "/"
						+ "IV major (on).png");
				IVmajorPress = this.getImage(functionWheelFolder + "/"
						+ "IV major (press).png");

				VmajorOff = this
						.getImage(functionWheelFolder + "/" + "V major (off).png");
				VmajorOn = this
						.getImage(functionWheelFolder + "/" + "V major (on).png");
				VmajorPress = this.getImage(functionWheelFolder + "/"
						+ "V major (press).png");

				// melody Major

				vii7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (off).png");
				vii7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (on).png");
				vii7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (press).png");

				ii7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (off).png");
				ii7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (on).png");
				ii7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (press).png");

				iii7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (off).png");
				iii7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (on).png");
				iii7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (press).png");

				I7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "I7 major (off).png");
				I7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "I7 major (on).png");
				I7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "I7 major (press).png");

				vi7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (off).png");
				vi7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (on).png");
				vi7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (press).png");

				IV7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (off).png");
				IV7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (on).png");
				IV7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (press).png");

				V7melodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "V7 major (off).png");
				V7melodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "V7 major (on).png");
				V7melodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "V7 major (press).png");

				viimelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				viimelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				viimelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii major (press).png");

				iimelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii major (off).png");
				iimelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii major (on).png");
				iimelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii major (press).png");

				iiimelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "iii major (off).png");
				iiimelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "iii major (on).png");
				iiimelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "iii major (press).png");

				ImelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "I major (off).png");
				ImelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "I major (on).png");
				ImelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "I major (press).png");

				vimelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vi major (off).png");
				vimelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vi major (on).png");
				vimelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vi major (press).png");

				IVmelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "IV major (off).png");
				IVmelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "IV major (on).png");
				IVmelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "IV major (press).png");

				VmelodyMajorOff = this.getImage(functionWheelFolder + "/"
						+ "V major (off).png");
				VmelodyMajorOn = this.getImage(functionWheelFolder + "/"
						+ "V major (on).png");
				VmelodyMajorPress = this.getImage(functionWheelFolder + "/"
						+ "V major (press).png");

				// bass Major
				vii7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (off).png");
				vii7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (on).png");
				vii7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii7 major (press).png");

				ii7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (off).png");
				ii7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (on).png");
				ii7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii7 major (press).png");

				iii7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (off).png");
				iii7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (on).png");
				iii7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "iii7 major (press).png");

				I7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "I7 major (off).png");
				I7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "I7 major (on).png");
				I7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "I7 major (press).png");

				vi7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (off).png");
				vi7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (on).png");
				vi7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vi7 major (press).png");

				IV7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (off).png");
				IV7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (on).png");
				IV7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "IV7 major (press).png");

				V7BassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "V7 major (off).png");
				V7BassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "V7 major (on).png");
				V7BassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "V7 major (press).png");

				viiBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				viiBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				viiBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii major (press).png");

				iiBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii major (off).png");
				iiBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii major (on).png");
				iiBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii major (press).png");

				iiiBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "iii major (off).png");
				iiiBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "iii major (on).png");
				iiiBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "iii major (press).png");

				IBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "I major (off).png");
				IBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "I major (on).png");
				IBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "I major (press).png");

				viBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "vi major (off).png");
				viBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "vi major (on).png");
				viBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "vi major (press).png");

				IVBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "IV major (off).png");
				IVBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "IV major (on).png");
				IVBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "IV major (press).png");

				VBassMajorOff = this.getImage(functionWheelFolder + "/"
						+ "V major (off).png");
				VBassMajorOn = this.getImage(functionWheelFolder + "/"
						+ "V major (on).png");
				VBassMajorPress = this.getImage(functionWheelFolder + "/"
						+ "V major (press).png");

				/* minor keys */

				minor_vii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (off).png");
				minor_vii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (on).png");
				minor_vii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (press).png");

				minor_ii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (off).png");
				minor_ii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (on).png");
				minor_ii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (press).png");

				// In the minor wheel the field names keep the numerals used for major, while the
				// files come from the minor set. minor_iii7major* loads "III minor 7",
				// minor_vi7major* loads "VI minor 7" and minor_IV7major* loads "iv minor 7". When
				// swapping a picture, go by the file name in the path, not by the field name.
				minor_iii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "III minor 7 (off).png");
				minor_iii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "III minor 7 (on).png");
				minor_iii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "III minor 7 (press).png");

				minor_I7majorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (off).png");
				minor_I7majorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (on).png");
				minor_I7majorPress = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (press).png");

				minor_vi7majorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (off).png");
				minor_vi7majorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (on).png");
				minor_vi7majorPress = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (press).png");

				minor_IV7majorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (off).png");
				minor_IV7majorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (on).png");
				minor_IV7majorPress = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (press).png");

				minor_V7majorOff = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (off).png");
				minor_V7majorOn = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (on).png");
				minor_V7majorPress = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (press).png");

				minor_viimajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				minor_viimajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				minor_viimajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii minor (press).png");

				minor_iimajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor (off).png");
				minor_iimajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor (on).png");
				minor_iimajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii minor (press).png");

				minor_iiimajorOff = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (off).png");
				minor_iiimajorOn = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (on).png");
				minor_iiimajorPress = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (press).png");

				minor_ImajorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor (off).png");
				minor_ImajorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor (on).png");
				minor_ImajorPress = this.getImage(functionWheelFolder + "/"
						+ "i minor (press).png");

				minor_vimajorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor (off).png");
				minor_vimajorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor (on).png");
				minor_vimajorPress = this.getImage(functionWheelFolder + "/"
						+ "VI minor (press).png");

				minor_IVmajorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor (off).png");
				minor_IVmajorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor (on).png");
				minor_IVmajorPress = this.getImage(functionWheelFolder + "/"
						+ "iv minor (press).png");

				minor_VmajorOff = this.getImage(functionWheelFolder + "/"
						+ "V major (off).png");
				minor_VmajorOn = this.getImage(functionWheelFolder + "/"
						+ "V major (on).png");
				minor_VmajorPress = this.getImage(functionWheelFolder + "/"
						+ "V minor (press).png");

				// minor melody
				melodyMinor_vii7majorOff = this.getImage(functionWheelFolder
						+ "/" + "vii minor 7 (off).png");
				melodyMinor_vii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (on).png");
				melodyMinor_vii7majorPress = this.getImage(functionWheelFolder
						+ "/" + "vii minor 7 (press).png");

				melodyMinor_ii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (off).png");
				melodyMinor_ii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (on).png");
				melodyMinor_ii7majorPress = this.getImage(functionWheelFolder
						+ "/" + "ii minor 7 (press).png");

				melodyMinor_iii7majorOff = this.getImage(functionWheelFolder
						+ "/" + "III minor 7 (off).png");
				melodyMinor_iii7majorOn = this.getImage(functionWheelFolder
						+ "/" + "III minor 7 (on).png");
				melodyMinor_iii7majorPress = this.getImage(functionWheelFolder
						+ "/" + "III minor 7 (press).png");

				melodyMinor_I7majorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (off).png");
				melodyMinor_I7majorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (on).png");
				melodyMinor_I7majorPress = this.getImage(functionWheelFolder
						+ "/" + "i minor 7 (press).png");

				melodyMinor_vi7majorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (off).png");
				melodyMinor_vi7majorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (on).png");
				melodyMinor_vi7majorPress = this.getImage(functionWheelFolder
						+ "/" + "VI minor 7 (press).png");

				melodyMinor_IV7majorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (off).png");
				melodyMinor_IV7majorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (on).png");
				melodyMinor_IV7majorPress = this.getImage(functionWheelFolder
						+ "/" + "iv minor 7 (press).png");

				melodyMinor_V7majorOff = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (off).png");
				melodyMinor_V7majorOn = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (on).png");
				melodyMinor_V7majorPress = this.getImage(functionWheelFolder
						+ "/" + "V minor 7 (press).png");

				melodyMinor_viimajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				melodyMinor_viimajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				melodyMinor_viimajorPress = this.getImage(functionWheelFolder
						+ "/" + "vii minor (press).png");

				melodyMinor_iimajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor (off).png");
				melodyMinor_iimajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor (on).png");
				melodyMinor_iimajorPress = this.getImage(functionWheelFolder
						+ "/" + "ii minor (press).png");

				melodyMinor_iiimajorOff = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (off).png");
				melodyMinor_iiimajorOn = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (on).png");
				melodyMinor_iiimajorPress = this.getImage(functionWheelFolder
						+ "/" + "III+ minor (press).png");

				melodyMinor_ImajorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor (off).png");
				melodyMinor_ImajorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor (on).png");
				melodyMinor_ImajorPress = this.getImage(functionWheelFolder
						+ "/" + "i minor (press).png");

				melodyMinor_vimajorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor (off).png");
				melodyMinor_vimajorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor (on).png");
				melodyMinor_vimajorPress = this.getImage(functionWheelFolder + "/"
						+ "VI minor (press).png");

				melodyMinor_IVmajorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor (off).png");
				melodyMinor_IVmajorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor (on).png");
				melodyMinor_IVmajorPress = this.getImage(functionWheelFolder
						+ "/" + "iv minor (press).png");

				melodyMinor_VmajorOff = this.getImage(functionWheelFolder + "/"
						+ "V major (off).png");
				melodyMinor_VmajorOn = this.getImage(functionWheelFolder + "/"
						+ "V major (on).png");
				melodyMinor_VmajorPress = this.getImage(functionWheelFolder + "/"
						+ "V minor (press).png");

				// minor bass
				bassMinor_vii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (off).png");
				bassMinor_vii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "vii minor 7 (on).png");
				bassMinor_vii7majorPress = this.getImage(functionWheelFolder
						+ "/" + "vii minor 7 (press).png");

				bassMinor_ii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (off).png");
				bassMinor_ii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (on).png");
				bassMinor_ii7majorPress = this.getImage(functionWheelFolder + "/"
						+ "ii minor 7 (press).png");

				bassMinor_iii7majorOff = this.getImage(functionWheelFolder + "/"
						+ "III minor 7 (off).png");
				bassMinor_iii7majorOn = this.getImage(functionWheelFolder + "/"
						+ "III minor 7 (on).png");
				bassMinor_iii7majorPress = this.getImage(functionWheelFolder
						+ "/" + "III minor 7 (press).png");

				bassMinor_I7majorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (off).png");
				bassMinor_I7majorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (on).png");
				bassMinor_I7majorPress = this.getImage(functionWheelFolder + "/"
						+ "i minor 7 (press).png");

				bassMinor_vi7majorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (off).png");
				bassMinor_vi7majorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (on).png");
				bassMinor_vi7majorPress = this.getImage(functionWheelFolder + "/"
						+ "VI minor 7 (press).png");

				bassMinor_IV7majorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (off).png");
				bassMinor_IV7majorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor 7 (on).png");
				bassMinor_IV7majorPress = this.getImage(functionWheelFolder
						+ "/" + "iv minor 7 (press).png");

				bassMinor_V7majorOff = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (off).png");
				bassMinor_V7majorOn = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (on).png");
				bassMinor_V7majorPress = this.getImage(functionWheelFolder + "/"
						+ "V minor 7 (press).png");

				bassMinor_viimajorOff = this.getImage(functionWheelFolder + "/"
						+ "vii major (off).png");
				bassMinor_viimajorOn = this.getImage(functionWheelFolder + "/"
						+ "vii major (on).png");
				bassMinor_viimajorPress = this.getImage(functionWheelFolder + "/"
						+ "vii minor (press).png");

				bassMinor_iimajorOff = this.getImage(functionWheelFolder + "/"
						+ "ii minor (off).png");
				bassMinor_iimajorOn = this.getImage(functionWheelFolder + "/"
						+ "ii minor (on).png");
				bassMinor_iimajorPress = this.getImage(functionWheelFolder + "/"
						+ "ii minor (press).png");

				bassMinor_iiimajorOff = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (off).png");
				bassMinor_iiimajorOn = this.getImage(functionWheelFolder + "/"
						+ "III+ minor (on).png");
				bassMinor_iiimajorPress = this.getImage(functionWheelFolder
						+ "/" + "III+ minor (press).png");

				bassMinor_ImajorOff = this.getImage(functionWheelFolder + "/"
						+ "i minor (off).png");
				bassMinor_ImajorOn = this.getImage(functionWheelFolder + "/"
						+ "i minor (on).png");
				bassMinor_ImajorPress = this.getImage(functionWheelFolder + "/"
						+ "i minor (press).png");

				bassMinor_vimajorOff = this.getImage(functionWheelFolder + "/"
						+ "VI minor (off).png");
				bassMinor_vimajorOn = this.getImage(functionWheelFolder + "/"
						+ "VI minor (on).png");
				bassMinor_vimajorPress = this.getImage(functionWheelFolder + "/"
						+ "VI minor (press).png");

				bassMinor_IVmajorOff = this.getImage(functionWheelFolder + "/"
						+ "iv minor (off).png");
				bassMinor_IVmajorOn = this.getImage(functionWheelFolder + "/"
						+ "iv minor (on).png");
				bassMinor_IVmajorPress = this.getImage(functionWheelFolder + "/"
						+ "iv minor (press).png");

				bassMinor_VmajorOff = this.getImage(functionWheelFolder + "/"
						+ "V major (off).png");
				bassMinor_VmajorOn = this.getImage(functionWheelFolder + "/"
						+ "V major (on).png");
				bassMinor_VmajorPress = this.getImage(functionWheelFolder + "/"
						+ "V minor (press).png");

				// Arrow 0 loads "arrows 0.png", which has no parentheses. Arrows 1 to 7 use roman
				// numerals in parentheses, from "arrows (i).png" to "arrows (vii).png".
				arrow0Image = this
						.getImage(functionWheelFolder + "/" + "arrows 0.png");
				arrow1Image = this
						.getImage(functionWheelFolder + "/" + "arrows (i).png");
				arrow2Image = this
						.getImage(functionWheelFolder + "/" + "arrows (ii).png");
				arrow3Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii).png");
				arrow4Image = this
						.getImage(functionWheelFolder + "/" + "arrows (iv).png");
				arrow5Image = this
						.getImage(functionWheelFolder + "/" + "arrows (v).png");
				arrow6Image = this
						.getImage(functionWheelFolder + "/" + "arrows (vi).png");
				arrow7Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii).png");

				seven_off = this.getImage(functionWheelFolder + "/"
						+ "Seven(off)l.png");
				seven_on = this.getImage(functionWheelFolder + "/" + "Seven(on).png");
				seven_press = this.getImage(functionWheelFolder + "/"
						+ "Seven(press).png");

				// The Tr arrows are not loaded from files; they are set to the very objects held
				// by arrow1Image to arrow7Image. These lines must stay after those loads. Moved
				// earlier, they would copy whatever the fields held before, which is null on a
				// first call.
				arrow1ImageTr = arrow1Image;
				arrow2ImageTr = arrow2Image;
				arrow3ImageTr = arrow3Image;
				arrow4ImageTr = arrow4Image;
				arrow5ImageTr = arrow5Image;
				arrow6ImageTr = arrow6Image;
				arrow7ImageTr = arrow7Image;

				// The Se arrows load the seventh-chord files "arrows (i7).png" to "arrows
				// (vii7).png". There is no Se counterpart for arrow 0.
				arrow1ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (i7).png");
				arrow2ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (ii7).png");
				arrow3ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii7).png");
				arrow4ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iv7).png");
				arrow5ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (v7).png");
				arrow6ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vi7).png");
				arrow7ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii7).png");

				melodyArrow0Image = this.getImage(functionWheelFolder + "/"
						+ "arrows 0.png");
				melodyArrow1Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (i).png");
				melodyArrow2Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (ii).png");
				melodyArrow3Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii).png");
				melodyArrow4Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (iv).png");
				melodyArrow5Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (v).png");
				melodyArrow6Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (vi).png");
				melodyArrow7Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii).png");

				melodySeven_off = this.getImage(functionWheelFolder + "/"
						+ "Seven(off)l.png");
				melodySeven_on = this.getImage(functionWheelFolder + "/"
						+ "Seven(on).png");
				melodySeven_press = this.getImage(functionWheelFolder + "/"
						+ "Seven(press).png");

				// Same rule as the plain Tr arrows: these take the melody arrow objects loaded
				// just above and must stay after those loads.
				melodyArrow1ImageTr = melodyArrow1Image;
				melodyArrow2ImageTr = melodyArrow2Image;
				melodyArrow3ImageTr = melodyArrow3Image;
				melodyArrow4ImageTr = melodyArrow4Image;
				melodyArrow5ImageTr = melodyArrow5Image;
				melodyArrow6ImageTr = melodyArrow6Image;
				melodyArrow7ImageTr = melodyArrow7Image;

				melodyArrow1ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (i7).png");
				melodyArrow2ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (ii7).png");
				melodyArrow3ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii7).png");
				melodyArrow4ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iv7).png");
				melodyArrow5ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (v7).png");
				melodyArrow6ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vi7).png");
				melodyArrow7ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii7).png");

				bassArrow0Image = this
						.getImage(functionWheelFolder + "/" + "arrows 0.png");
				bassArrow1Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (i).png");
				bassArrow2Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (ii).png");
				bassArrow3Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii).png");
				bassArrow4Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (iv).png");
				bassArrow5Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (v).png");
				bassArrow6Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (vi).png");
				bassArrow7Image = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii).png");

				bassSeven_off = this.getImage(functionWheelFolder + "/"
						+ "Seven(off)l.png");
				bassSeven_on = this.getImage(functionWheelFolder + "/"
						+ "Seven(on).png");
				bassSeven_press = this.getImage(functionWheelFolder + "/"
						+ "Seven(press).png");

				bassArrow1ImageTr = melodyArrow1Image;
				bassArrow2ImageTr = melodyArrow2Image;
				bassArrow3ImageTr = melodyArrow3Image;
				bassArrow4ImageTr = melodyArrow4Image;
				bassArrow5ImageTr = melodyArrow5Image;
				bassArrow6ImageTr = melodyArrow6Image;
				bassArrow7ImageTr = melodyArrow7Image;

				bassArrow1ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (i7).png");
				bassArrow2ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (ii7).png");
				bassArrow3ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iii7).png");
				bassArrow4ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (iv7).png");
				bassArrow5ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (v7).png");
				bassArrow6ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vi7).png");
				bassArrow7ImageSe = this.getImage(functionWheelFolder + "/"
						+ "arrows (vii7).png");

				// Holds the same text as imagesFolder but is kept under its own name. The letters
				// A to Q give 17 bitmaps, "A.bmp" to "Q.bmp".
				String colorCodeFolder = "images";

				// These are the last loads in the try block. An exception anywhere earlier inside
				// it leaves them unassigned.
				colorCodeImageA = this
						.getImage(colorCodeFolder + "/" + "A.bmp");
				colorCodeImageB = this
						.getImage(colorCodeFolder + "/" + "B.bmp");
				colorCodeImageC = this
						.getImage(colorCodeFolder + "/" + "C.bmp");
				colorCodeImageD = this
						.getImage(colorCodeFolder + "/" + "D.bmp");
				colorCodeImageE = this
						.getImage(colorCodeFolder + "/" + "E.bmp");
				colorCodeImageF = this
						.getImage(colorCodeFolder + "/" + "F.bmp");
				colorCodeImageG = this
						.getImage(colorCodeFolder + "/" + "G.bmp");
				colorCodeImageH = this
						.getImage(colorCodeFolder + "/" + "H.bmp");
				colorCodeImageI = this
						.getImage(colorCodeFolder + "/" + "I.bmp");
				colorCodeImageJ = this
						.getImage(colorCodeFolder + "/" + "J.bmp");
				colorCodeImageK = this
						.getImage(colorCodeFolder + "/" + "K.bmp");
				colorCodeImageL = this
						.getImage(colorCodeFolder + "/" + "L.bmp");
				colorCodeImageM = this
						.getImage(colorCodeFolder + "/" + "M.bmp");
				colorCodeImageN = this
						.getImage(colorCodeFolder + "/" + "N.bmp");
				colorCodeImageO = this
						.getImage(colorCodeFolder + "/" + "O.bmp");
				colorCodeImageP = this
						.getImage(colorCodeFolder + "/" + "P.bmp");
				colorCodeImageQ = this
						.getImage(colorCodeFolder + "/" + "Q.bmp");

			}

			catch (Exception e) {
				// The stack trace is printed and the same exception also goes to the logger.
				// Nothing is rethrown, so a caller cannot tell from a normal return that loading
				// stopped partway through the try block.
				e.printStackTrace();

				// The exception is passed along with its message, so the log keeps the stack trace
				// even when getMessage() returns null, as it does for exceptions built without a
				// message.
				getLogger().error(e.getMessage(), e);

			}

		}
	}

}
