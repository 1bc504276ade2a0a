package com.sylador.editor.gui;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.event.MouseInputListener;

/**
 * Holds the chord grid buttons, one field per chord kind and number 1 to 12. It also holds a table
 * of suggested next buttons and a listener that records which button was last pressed.
 */
public class ChordGridSelector {

	/*
	 * Fills suggetionKeyVsButton with the chord buttons that are suggested next
	 * for each chord grid key. Within one suggestion group the keys step by 11.
	 */
	class ChordGridNextSuggetion {

		/**
		 * Each of the eleven groups below owns twelve keys: g, g + 11, g + 22, up to g + 121. So
		 * the group of a key is ((key - 1) % 11) + 1 and its step is (key - 1) / 11. Together the
		 * keys cover 1 to 132, each exactly once. For example, key 35 is group 2, step 3, which is
		 * buttons15, whose first entry is btnTonicMaj_5 (2 + 3).
		 */
		public ChordGridNextSuggetion() {

			// rows of 3 and 6 and their relatives, shifted by one number per key

			JButton[] buttons = {btnSubDomM7_3, btnSubDomm7b5_3,
					btnDominant7_3, btnDominantdim_3,
					btnTonicMaj_2, btnTonicMaj7_2,
					btnTonicMaj_3, btnTonicM_3,
					btnSubDomM7_6, btnDominant7_6,
					btnTonicMaj_6, btnDominantdim_7,
					btnDominantdim7_7, btnTonicMaj_9,
					btnTonicMaj7_9, btnSubDomm7b5_10,
					btnDominantdim_10, btnDominant7_11,
					btnTonicM_6, btnTonicMaj_11};
			// Java array initializers copy the field references as they are at this moment, and
			// the fields start as null. The buttons must therefore be created before this class is
			// constructed. Assigning a field later does not change any array already stored in the
			// table.
			suggetionKeyVsButton.put(1, buttons);
			JButton[] buttons1 = {btnSubDomM7_4, btnSubDomm7b5_4,
					btnDominant7_4, btnDominantdim_4,
					btnTonicMaj_3, btnTonicMaj7_3,
					btnTonicMaj_4, btnTonicM_4,
					btnSubDomM7_7, btnDominant7_7,
					btnTonicMaj_7, btnDominantdim_8,
					btnDominantdim7_8, btnTonicMaj_10,
					btnTonicMaj7_10, btnSubDomm7b5_11,
					btnDominantdim_11, btnDominant7_12,
					btnTonicM_7, btnTonicMaj_12};
			// Each step adds one to every button number in the row. Key 1 starts at btnSubDomM7_3,
			// key 12 at _4, and key 122 at _2 (3 + 11 = 14, which wraps past 12 to 2).
			suggetionKeyVsButton.put(12, buttons1);
			JButton[] buttons2 = {btnSubDomM7_5, btnSubDomm7b5_5,
					btnDominant7_5, btnDominantdim_5,
					btnTonicMaj_4, btnTonicMaj7_4,
					btnTonicMaj_5, btnTonicM_5,
					btnSubDomM7_8, btnDominant7_8,
					btnTonicMaj_8, btnDominantdim_9,
					btnDominantdim7_9, btnTonicMaj_11,
					btnTonicMaj7_11, btnSubDomm7b5_12,
					btnDominantdim_12, btnDominant7_1,
					btnTonicM_8, btnTonicMaj_1};
			suggetionKeyVsButton.put(23, buttons2);
			JButton[] buttons3 = {btnSubDomM7_6, btnSubDomm7b5_6,
					btnDominant7_6, btnDominantdim_6,
					btnTonicMaj_5, btnTonicMaj7_5,
					btnTonicMaj_6, btnTonicM_6,
					btnSubDomM7_9, btnDominant7_9,
					btnTonicMaj_9, btnDominantdim_10,
					btnDominantdim7_10, btnTonicMaj_12,
					btnTonicMaj7_12, btnSubDomm7b5_1,
					btnDominantdim_1, btnDominant7_2,
					btnTonicM_9, btnTonicMaj_2};
			suggetionKeyVsButton.put(34, buttons3);
			JButton[] buttons4 = {btnSubDomM7_7, btnSubDomm7b5_7,
					btnDominant7_7, btnDominantdim_7,
					btnTonicMaj_6, btnTonicMaj7_6,
					btnTonicMaj_7, btnTonicM_7,
					btnSubDomM7_10, btnDominant7_10,
					btnTonicMaj_10, btnDominantdim_11,
					btnDominantdim7_11, btnTonicMaj_1,
					btnTonicMaj7_1, btnSubDomm7b5_2,
					btnDominantdim_2, btnDominant7_3,
					btnTonicM_10, btnTonicMaj_3};
			suggetionKeyVsButton.put(45, buttons4);
			JButton[] buttons5 = {btnSubDomM7_8, btnSubDomm7b5_8,
					btnDominant7_8, btnDominantdim_8,
					btnTonicMaj_7, btnTonicMaj7_7,
					btnTonicMaj_8, btnTonicM_8,
					btnSubDomM7_11, btnDominant7_11,
					btnTonicMaj_11, btnDominantdim_12,
					btnDominantdim7_12, btnTonicMaj_2,
					btnTonicMaj7_2, btnSubDomm7b5_3,
					btnDominantdim_3, btnDominant7_4,
					btnTonicM_11, btnTonicMaj_4};
			suggetionKeyVsButton.put(56, buttons5);
			JButton[] buttons6 = {btnSubDomM7_9, btnSubDomm7b5_9,
					btnDominant7_9, btnDominantdim_9,
					btnTonicMaj_8, btnTonicMaj7_8,
					btnTonicMaj_9, btnTonicM_9,
					btnSubDomM7_12, btnDominant7_12,
					btnTonicMaj_12, btnDominantdim_1,
					btnDominantdim7_1, btnTonicMaj_3,
					btnTonicMaj7_3, btnSubDomm7b5_4,
					btnDominantdim_4, btnDominant7_5,
					btnTonicM_12, btnTonicMaj_5};
			suggetionKeyVsButton.put(67, buttons6);
			JButton[] buttons7 = {btnSubDomM7_10, btnSubDomm7b5_10,
					btnDominant7_10, btnDominantdim_10,
					btnTonicMaj_9, btnTonicMaj7_9,
					btnTonicMaj_10, btnTonicM_10,
					btnSubDomM7_1, btnDominant7_1,
					btnTonicMaj_1, btnDominantdim_2,
					btnDominantdim7_2, btnTonicMaj_4,
					btnTonicMaj7_4, btnSubDomm7b5_5,
					btnDominantdim_5, btnDominant7_6,
					btnTonicM_1, btnTonicMaj_6};
			suggetionKeyVsButton.put(78, buttons7);
			JButton[] buttons8 = {btnSubDomM7_11, btnSubDomm7b5_11,
					btnDominant7_11, btnDominantdim_11,
					btnTonicMaj_10, btnTonicMaj7_10,
					btnTonicMaj_11, btnTonicM_11,
					btnSubDomM7_2, btnDominant7_2,
					btnTonicMaj_2, btnDominantdim_3,
					btnDominantdim7_3, btnTonicMaj_5,
					btnTonicMaj7_5, btnSubDomm7b5_6,
					btnDominantdim_6, btnDominant7_7,
					btnTonicM_2, btnTonicMaj_7};
			suggetionKeyVsButton.put(89, buttons8);
			JButton[] buttons9 = {btnSubDomM7_12, btnSubDomm7b5_12,
					btnDominant7_12, btnDominantdim_12,
					btnTonicMaj_11, btnTonicMaj7_11,
					btnTonicMaj_12, btnTonicM_12,
					btnSubDomM7_3, btnDominant7_3,
					btnTonicMaj_3, btnDominantdim_4,
					btnDominantdim7_4, btnTonicMaj_6,
					btnTonicMaj7_6, btnSubDomm7b5_7,
					btnDominantdim_7, btnDominant7_8,
					btnTonicM_3, btnTonicMaj_8};
			suggetionKeyVsButton.put(100, buttons9);
			JButton[] buttons10 = {btnSubDomM7_1, btnSubDomm7b5_1,
					btnDominant7_1, btnDominantdim_1,
					btnTonicMaj_12, btnTonicMaj7_12,
					btnTonicMaj_1, btnTonicM_1,
					btnSubDomM7_4, btnDominant7_4,
					btnTonicMaj_4, btnDominantdim_5,
					btnDominantdim7_5, btnTonicMaj_7,
					btnTonicMaj7_7, btnSubDomm7b5_8,
					btnDominantdim_8, btnDominant7_9,
					btnTonicM_4, btnTonicMaj_9};
			// Numbers wrap from 12 back to 1. The btnSubDomM7_12 that leads key 100 becomes
			// btnSubDomM7_1 here, and every other entry in the row wraps the same way.
			suggetionKeyVsButton.put(111, buttons10);
			JButton[] buttons11 = {btnSubDomM7_2, btnSubDomm7b5_2,
					btnDominant7_2, btnDominantdim_2,
					btnTonicMaj_1, btnTonicMaj7_1,
					btnTonicMaj_2, btnTonicM_2,
					btnSubDomM7_5, btnDominant7_5,
					btnTonicMaj_5, btnDominantdim_6,
					btnDominantdim7_6, btnTonicMaj_8,
					btnTonicMaj7_8, btnSubDomm7b5_9,
					btnDominantdim_9, btnDominant7_10,
					btnTonicM_5, btnTonicMaj_10};
			suggetionKeyVsButton.put(122, buttons11);

			// Gound tone majors

			JButton[] buttons12 = {btnTonicMaj_2, btnTonicMaj7_2,
					btnDominantAug_2, btnTonicMaj7Plus_2,
					btnTonicMaj_6, btnDominant7_6,
					btnDominantdim_10, btnDominantdim7_10};
			// Every array in this group holds eight buttons, in the same positions for all twelve
			// keys; only the numbers move. Key 2 leads with btnTonicMaj_2 and key 123 with
			// btnTonicMaj_1.
			suggetionKeyVsButton.put(2, buttons12);
			JButton[] buttons13 = {btnTonicMaj_3, btnTonicMaj7_3,
					btnDominantAug_3, btnTonicMaj7Plus_3,
					btnTonicMaj_7, btnDominant7_7,
					btnDominantdim_11, btnDominantdim7_11};
			suggetionKeyVsButton.put(13, buttons13);
			JButton[] buttons14 = {btnTonicMaj_4, btnTonicMaj7_4,
					btnDominantAug_4, btnTonicMaj7Plus_4,
					btnTonicMaj_8, btnDominant7_8,
					btnDominantdim_12, btnDominantdim7_12};
			suggetionKeyVsButton.put(24, buttons14);
			JButton[] buttons15 = {btnTonicMaj_5, btnTonicMaj7_5,
					btnDominantAug_5, btnTonicMaj7Plus_5,
					btnTonicMaj_9, btnDominant7_9,
					btnDominantdim_1, btnDominantdim7_1};
			suggetionKeyVsButton.put(35, buttons15);
			JButton[] buttons16 = {btnTonicMaj_6, btnTonicMaj7_6,
					btnDominantAug_6, btnTonicMaj7Plus_6,
					btnTonicMaj_10, btnDominant7_10,
					btnDominantdim_2, btnDominantdim7_2};
			suggetionKeyVsButton.put(46, buttons16);
			JButton[] buttons17 = {btnTonicMaj_7, btnTonicMaj7_7,
					btnDominantAug_7, btnTonicMaj7Plus_7,
					btnTonicMaj_11, btnDominant7_11,
					btnDominantdim_3, btnDominantdim7_3};
			suggetionKeyVsButton.put(57, buttons17);
			JButton[] buttons18 = {btnTonicMaj_8, btnTonicMaj7_8,
					btnDominantAug_8, btnTonicMaj7Plus_8,
					btnTonicMaj_12, btnDominant7_12,
					btnDominantdim_4, btnDominantdim7_4};
			suggetionKeyVsButton.put(68, buttons18);
			JButton[] buttons19 = {btnTonicMaj_9, btnTonicMaj7_9,
					btnDominantAug_9, btnTonicMaj7Plus_9,
					btnTonicMaj_1, btnDominant7_1,
					btnDominantdim_5, btnDominantdim7_5};
			suggetionKeyVsButton.put(79, buttons19);
			JButton[] buttons20 = {btnTonicMaj_10, btnTonicMaj7_10,
					btnDominantAug_10, btnTonicMaj7Plus_10,
					btnTonicMaj_2, btnDominant7_2,
					btnDominantdim_6, btnDominantdim7_6};
			suggetionKeyVsButton.put(90, buttons20);
			JButton[] buttons21 = {btnTonicMaj_11, btnTonicMaj7_11,
					btnDominantAug_11, btnTonicMaj7Plus_11,
					btnTonicMaj_3, btnDominant7_3,
					btnDominantdim_7, btnDominantdim7_7};
			suggetionKeyVsButton.put(101, buttons21);
			JButton[] buttons22 = {btnTonicMaj_12, btnTonicMaj7_12,
					btnDominantAug_12, btnTonicMaj7Plus_12,
					btnTonicMaj_4, btnDominant7_4,
					btnDominantdim_8, btnDominantdim7_8};
			suggetionKeyVsButton.put(112, buttons22);
			JButton[] buttons23 = {btnTonicMaj_1, btnTonicMaj7_1,
					btnDominantAug_1, btnTonicMaj7Plus_1,
					btnTonicMaj_5, btnDominant7_5,
					btnDominantdim_9, btnDominantdim7_9};
			suggetionKeyVsButton.put(123, buttons23);

			// Gound tone Maj to Relative minors

			JButton[] buttons24 = {btnTonicMaj_2, btnTonicMaj7_2,
					btnTonicMaj_6, btnTonicMaj7_6,
					btnTonicM_6, btnTonicmM7_6,
					btnTonicM_3, btnSubDomM7_3};
			// Arrays in this group hold eight buttons each. Key 3 leads with btnTonicMaj_2, the
			// same number as key 2, so the two groups line up at every step.
			suggetionKeyVsButton.put(3, buttons24);
			JButton[] buttons25 = {btnTonicMaj_3, btnTonicMaj7_3,
					btnTonicMaj_7, btnTonicMaj7_7,
					btnTonicM_7, btnTonicmM7_7,
					btnTonicM_4, btnSubDomM7_4};
			suggetionKeyVsButton.put(14, buttons25);
			JButton[] buttons26 = {btnTonicMaj_4, btnTonicMaj7_4,
					btnTonicMaj_8, btnTonicMaj7_8,
					btnTonicM_8, btnTonicmM7_8,
					btnTonicM_5, btnSubDomM7_5};
			suggetionKeyVsButton.put(25, buttons26);
			JButton[] buttons27 = {btnTonicMaj_5, btnTonicMaj7_5,
					btnTonicMaj_9, btnTonicMaj7_9,
					btnTonicM_9, btnTonicmM7_9,
					btnTonicM_6, btnSubDomM7_6};
			suggetionKeyVsButton.put(36, buttons27);
			JButton[] buttons28 = {btnTonicMaj_6, btnTonicMaj7_6,
					btnTonicMaj_10, btnTonicMaj7_10,
					btnTonicM_10, btnTonicmM7_10,
					btnTonicM_7, btnSubDomM7_7};
			suggetionKeyVsButton.put(47, buttons28);
			JButton[] buttons29 = {btnTonicMaj_7, btnTonicMaj7_7,
					btnTonicMaj_11, btnTonicMaj7_11,
					btnTonicM_11, btnTonicmM7_11,
					btnTonicM_8, btnSubDomM7_8};
			suggetionKeyVsButton.put(58, buttons29);
			JButton[] buttons30 = {btnTonicMaj_8, btnTonicMaj7_8,
					btnTonicMaj_12, btnTonicMaj7_12,
					btnTonicM_12, btnTonicmM7_12,
					btnTonicM_9, btnSubDomM7_9};
			suggetionKeyVsButton.put(69, buttons30);
			JButton[] buttons31 = {btnTonicMaj_9, btnTonicMaj7_9,
					btnTonicMaj_1, btnTonicMaj7_1,
					btnTonicM_1, btnTonicmM7_1,
					btnTonicM_10, btnSubDomM7_10};
			suggetionKeyVsButton.put(80, buttons31);
			JButton[] buttons32 = {btnTonicMaj_10, btnTonicMaj7_10,
					btnTonicMaj_2, btnTonicMaj7_2,
					btnTonicM_2, btnTonicmM7_2,
					btnTonicM_11, btnSubDomM7_11};
			suggetionKeyVsButton.put(91, buttons32);
			JButton[] buttons33 = {btnTonicMaj_11, btnTonicMaj7_11,
					btnTonicMaj_3, btnTonicMaj7_3,
					btnTonicM_3, btnTonicmM7_3,
					btnTonicM_12, btnSubDomM7_12};
			suggetionKeyVsButton.put(102, buttons33);
			JButton[] buttons34 = {btnTonicMaj_12, btnTonicMaj7_12,
					btnTonicMaj_4, btnTonicMaj7_4,
					btnTonicM_4, btnTonicmM7_4,
					btnTonicM_1, btnSubDomM7_1};
			suggetionKeyVsButton.put(113, buttons34);
			JButton[] buttons35 = {btnTonicMaj_1, btnTonicMaj7_1,
					btnTonicMaj_5, btnTonicMaj7_5,
					btnTonicM_5, btnTonicmM7_5,
					btnTonicM_2, btnSubDomM7_2};
			suggetionKeyVsButton.put(124, buttons35);

			// Tonic m to mM7, dom7 and dims

			JButton[] buttons36 = {btnTonicMaj_2, btnTonicMaj7_2,
					btnTonicmM7_2, btnTonicM_2,
					btnDominant7_6, btnTonicMaj_10,
					btnDominantdim_10, btnDominantdim7_10,
					btnTonicM_11, btnDominantdim7_1,
					btnTonicMaj_6};
			// Arrays in this group hold eleven buttons each. Key 4 leads with btnTonicMaj_2 and
			// key 125 with btnTonicMaj_1.
			suggetionKeyVsButton.put(4, buttons36);
			JButton[] buttons37 = {btnTonicMaj_3, btnTonicMaj7_3,
					btnTonicmM7_3, btnTonicM_3,
					btnDominant7_7, btnTonicMaj_11,
					btnDominantdim_11, btnDominantdim7_11,
					btnTonicM_12, btnDominantdim7_2,
					btnTonicMaj_7};
			suggetionKeyVsButton.put(15, buttons37);
			JButton[] buttons38 = {btnTonicMaj_4, btnTonicMaj7_4,
					btnTonicmM7_4, btnTonicM_4,
					btnDominant7_8, btnTonicMaj_12,
					btnDominantdim_12, btnDominantdim7_12,
					btnTonicM_1, btnDominantdim7_3,
					btnTonicMaj_8};
			suggetionKeyVsButton.put(26, buttons38);
			JButton[] buttons39 = {btnTonicMaj_5, btnTonicMaj7_5,
					btnTonicmM7_5, btnTonicM_5,
					btnDominant7_9, btnTonicMaj_1,
					btnDominantdim_1, btnDominantdim7_1,
					btnTonicM_2, btnDominantdim7_4,
					btnTonicMaj_9};
			suggetionKeyVsButton.put(37, buttons39);
			JButton[] buttons40 = {btnTonicMaj_6, btnTonicMaj7_6,
					btnTonicmM7_6, btnTonicM_6,
					btnDominant7_10, btnTonicMaj_2,
					btnDominantdim_2, btnDominantdim7_2,
					btnTonicM_3, btnDominantdim7_5,
					btnTonicMaj_10};
			suggetionKeyVsButton.put(48, buttons40);
			JButton[] buttons41 = {btnTonicMaj_7, btnTonicMaj7_7,
					btnTonicmM7_7, btnTonicM_7,
					btnDominant7_11, btnTonicMaj_3,
					btnDominantdim_3, btnDominantdim7_3,
					btnTonicM_4, btnDominantdim7_6,
					btnTonicMaj_11};
			suggetionKeyVsButton.put(59, buttons41);
			JButton[] buttons42 = {btnTonicMaj_8, btnTonicMaj7_8,
					btnTonicmM7_8, btnTonicM_8,
					btnDominant7_12, btnTonicMaj_4,
					btnDominantdim_4, btnDominantdim7_4,
					btnTonicM_5, btnDominantdim7_7,
					btnTonicMaj_12};
			suggetionKeyVsButton.put(70, buttons42);
			JButton[] buttons43 = {btnTonicMaj_9, btnTonicMaj7_9,
					btnTonicmM7_9, btnTonicM_9,
					btnDominant7_1, btnTonicMaj_5,
					btnDominantdim_5, btnDominantdim7_5,
					btnTonicM_6, btnDominantdim7_8,
					btnTonicMaj_1};
			suggetionKeyVsButton.put(81, buttons43);
			JButton[] buttons44 = {btnTonicMaj_10, btnTonicMaj7_10,
					btnTonicmM7_10, btnTonicM_10,
					btnDominant7_2, btnTonicMaj_6,
					btnDominantdim_6, btnDominantdim7_6,
					btnTonicM_7, btnDominantdim7_9,
					btnTonicMaj_2};
			suggetionKeyVsButton.put(92, buttons44);
			JButton[] buttons45 = {btnTonicMaj_11, btnTonicMaj7_11,
					btnTonicmM7_11, btnTonicM_11,
					btnDominant7_3, btnTonicMaj_7,
					btnDominantdim_7, btnDominantdim7_7,
					btnTonicM_8, btnDominantdim7_10,
					btnTonicMaj_3};
			suggetionKeyVsButton.put(103, buttons45);
			JButton[] buttons46 = {btnTonicMaj_12, btnTonicMaj7_12,
					btnTonicmM7_12, btnTonicM_12,
					btnDominant7_4, btnTonicMaj_8,
					btnDominantdim_8, btnDominantdim7_8,
					btnTonicM_9, btnDominantdim7_11,
					btnTonicMaj_4};
			suggetionKeyVsButton.put(114, buttons46);
			JButton[] buttons47 = {btnTonicMaj_1, btnTonicMaj7_1,
					btnTonicmM7_1, btnTonicM_1,
					btnDominant7_5, btnTonicMaj_9,
					btnDominantdim_9, btnDominantdim7_9,
					btnTonicM_10, btnDominantdim7_12,
					btnTonicMaj_5};
			suggetionKeyVsButton.put(125, buttons47);

			// Tonic m and tonic m-M7 of the same number

			JButton[] buttons48 = {btnTonicM_2, btnTonicmM7_2};
			// Each array here pairs the two buttons of one number, starting at 2 for key 5. Key
			// 126 is the step where the number wraps to 1.
			suggetionKeyVsButton.put(5, buttons48);
			JButton[] buttons49 = {btnTonicM_3, btnTonicmM7_3};
			suggetionKeyVsButton.put(16, buttons49);
			JButton[] buttons50 = {btnTonicM_4, btnTonicmM7_4};
			suggetionKeyVsButton.put(27, buttons50);
			JButton[] buttons51 = {btnTonicM_5, btnTonicmM7_5};
			suggetionKeyVsButton.put(38, buttons51);
			JButton[] buttons52 = {btnTonicM_6, btnTonicmM7_6};
			suggetionKeyVsButton.put(49, buttons52);
			JButton[] buttons53 = {btnTonicM_7, btnTonicmM7_7};
			suggetionKeyVsButton.put(60, buttons53);
			JButton[] buttons54 = {btnTonicM_8, btnTonicmM7_8};
			suggetionKeyVsButton.put(71, buttons54);
			JButton[] buttons55 = {btnTonicM_9, btnTonicmM7_9};
			suggetionKeyVsButton.put(82, buttons55);
			JButton[] buttons56 = {btnTonicM_10, btnTonicmM7_10};
			suggetionKeyVsButton.put(93, buttons56);
			JButton[] buttons57 = {btnTonicM_11, btnTonicmM7_11};
			suggetionKeyVsButton.put(104, buttons57);
			JButton[] buttons58 = {btnTonicM_12, btnTonicmM7_12};
			suggetionKeyVsButton.put(115, buttons58);
			JButton[] buttons59 = {btnTonicM_1, btnTonicmM7_1};
			suggetionKeyVsButton.put(126, buttons59);

			// Dom dim to Tonic m

			JButton[] buttons60 = {btnDominantdim_12, btnTonicM_3,
					btnSubDomM7_3, btnTonicMaj_5,
					btnDominant7_5, btnTonicMaj_6,
					btnTonicMaj7_6, btnDominantdim_9,
					btnDominantdim7_9};
			// This group starts one number below the others. Key 6 leads with btnDominantdim_12
			// and key 17 with btnDominantdim_1, so the first entry's number is ((step + 11) % 12)
			// + 1.
			suggetionKeyVsButton.put(6, buttons60);
			JButton[] buttons61 = {btnDominantdim_1, btnTonicM_4,
					btnSubDomM7_4, btnTonicMaj_6,
					btnDominant7_6, btnTonicMaj_7,
					btnTonicMaj7_7, btnDominantdim_10,
					btnDominantdim7_10};
			suggetionKeyVsButton.put(17, buttons61);
			JButton[] buttons62 = {btnDominantdim_2, btnTonicM_5,
					btnSubDomM7_5, btnTonicMaj_7,
					btnDominant7_7, btnTonicMaj_8,
					btnTonicMaj7_8, btnDominantdim_11,
					btnDominantdim7_11};
			suggetionKeyVsButton.put(28, buttons62);
			JButton[] buttons63 = {btnDominantdim_3, btnTonicM_6,
					btnSubDomM7_6, btnTonicMaj_8,
					btnDominant7_8, btnTonicMaj_9,
					btnTonicMaj7_9, btnDominantdim_12,
					btnDominantdim7_12};
			suggetionKeyVsButton.put(39, buttons63);
			JButton[] buttons64 = {btnDominantdim_4, btnTonicM_7,
					btnSubDomM7_7, btnTonicMaj_9,
					btnDominant7_9, btnTonicMaj_10,
					btnTonicMaj7_10, btnDominantdim_1,
					btnDominantdim7_1};
			suggetionKeyVsButton.put(50, buttons64);
			JButton[] buttons65 = {btnDominantdim_5, btnTonicM_8,
					btnSubDomM7_8, btnTonicMaj_10,
					btnDominant7_10, btnTonicMaj_11,
					btnTonicMaj7_11, btnDominantdim_2,
					btnDominantdim7_2};
			suggetionKeyVsButton.put(61, buttons65);
			JButton[] buttons66 = {btnDominantdim_6, btnTonicM_9,
					btnSubDomM7_9, btnTonicMaj_11,
					btnDominant7_11, btnTonicMaj_12,
					btnTonicMaj7_12, btnDominantdim_3,
					btnDominantdim7_3};
			suggetionKeyVsButton.put(72, buttons66);
			JButton[] buttons67 = {btnDominantdim_7, btnTonicM_10,
					btnSubDomM7_10, btnTonicMaj_12,
					btnDominant7_12, btnTonicMaj_1,
					btnTonicMaj7_1, btnDominantdim_4,
					btnDominantdim7_4};
			suggetionKeyVsButton.put(83, buttons67);
			JButton[] buttons68 = {btnDominantdim_8, btnTonicM_11,
					btnSubDomM7_11, btnTonicMaj_1,
					btnDominant7_1, btnTonicMaj_2,
					btnTonicMaj7_2, btnDominantdim_5,
					btnDominantdim7_5};
			suggetionKeyVsButton.put(94, buttons68);
			JButton[] buttons69 = {btnDominantdim_9, btnTonicM_12,
					btnSubDomM7_12, btnTonicMaj_2,
					btnDominant7_2, btnTonicMaj_3,
					btnTonicMaj7_3, btnDominantdim_6,
					btnDominantdim7_6};
			suggetionKeyVsButton.put(105, buttons69);
			JButton[] buttons70 = {btnDominantdim_10, btnTonicM_1,
					btnSubDomM7_1, btnTonicMaj_3,
					btnDominant7_3, btnTonicMaj_4,
					btnTonicMaj7_4, btnDominantdim_7,
					btnDominantdim7_7};
			suggetionKeyVsButton.put(116, buttons70);
			JButton[] buttons71 = {btnDominantdim_11, btnTonicM_2,
					btnSubDomM7_2, btnTonicMaj_4,
					btnDominant7_4, btnTonicMaj_5,
					btnTonicMaj7_5, btnDominantdim_8,
					btnDominantdim7_8};
			suggetionKeyVsButton.put(127, buttons71);

			// all possible subdom triads

			JButton[] buttons72 = {btnTonicM_10, btnSubDomM7_10,
					btnTonicM_11, btnTonicMaj_12,
					btnDominant7_12, btnDominantdim_12,
					btnSubDomm7b5_12, btnTonicMaj_2,
					btnTonicMaj7_2, btnTonicM_3,
					btnSubDomM7_3, btnDominantdim_4,
					btnDominantdim7_4, btnTonicM_5,
					btnTonicMaj_6, btnTonicMaj7_6,
					btnTonicM_6, btnTonicmM7_6,
					btnDominantdim_7, btnSubDomm7b5_7,
					btnTonicMaj_8, btnDominant7_8,
					btnTonicMaj_11, btnDominant7_1,
					btnTonicMaj_3, btnDominant7_3};
			// Arrays in this group hold twenty-six buttons each. Key 7 leads with btnTonicM_10,
			// and key 73 is where that lead wraps to btnTonicM_4 after btnTonicM_3 at key 62.
			suggetionKeyVsButton.put(7, buttons72);
			JButton[] buttons73 = {btnTonicM_11, btnSubDomM7_11,
					btnTonicM_12, btnTonicMaj_1,
					btnDominant7_1, btnDominantdim_1,
					btnSubDomm7b5_1, btnTonicMaj_3,
					btnTonicMaj7_3, btnTonicM_4,
					btnSubDomM7_4, btnDominantdim_5,
					btnDominantdim7_5, btnTonicM_6,
					btnTonicMaj_7, btnTonicMaj7_7,
					btnTonicM_7, btnTonicmM7_7,
					btnDominantdim_8, btnSubDomm7b5_8,
					btnTonicMaj_9, btnDominant7_9,
					btnTonicMaj_12, btnDominant7_2,
					btnTonicMaj_4, btnDominant7_4};
			suggetionKeyVsButton.put(18, buttons73);
			JButton[] buttons74 = {btnTonicM_12, btnSubDomM7_12,
					btnTonicM_1, btnTonicMaj_2,
					btnDominant7_2, btnDominantdim_2,
					btnSubDomm7b5_2, btnTonicMaj_4,
					btnTonicMaj7_4, btnTonicM_5,
					btnSubDomM7_5, btnDominantdim_6,
					btnDominantdim7_6, btnTonicM_7,
					btnTonicMaj_8, btnTonicMaj7_8,
					btnTonicM_8, btnTonicmM7_8,
					btnDominantdim_9, btnSubDomm7b5_9,
					btnTonicMaj_10, btnDominant7_10,
					btnTonicMaj_1, btnDominant7_3,
					btnTonicMaj_5, btnDominant7_5};
			suggetionKeyVsButton.put(29, buttons74);
			JButton[] buttons75 = {btnTonicM_1, btnSubDomM7_1,
					btnTonicM_2, btnTonicMaj_3,
					btnDominant7_3, btnDominantdim_3,
					btnSubDomm7b5_3, btnTonicMaj_5,
					btnTonicMaj7_5, btnTonicM_6,
					btnSubDomM7_6, btnDominantdim_7,
					btnDominantdim7_7, btnTonicM_8,
					btnTonicMaj_9, btnTonicMaj7_9,
					btnTonicM_9, btnTonicmM7_9,
					btnDominantdim_10, btnSubDomm7b5_10,
					btnTonicMaj_11, btnDominant7_11,
					btnTonicMaj_2, btnDominant7_4,
					btnTonicMaj_6, btnDominant7_6};
			suggetionKeyVsButton.put(40, buttons75);
			JButton[] buttons76 = {btnTonicM_2, btnSubDomM7_2,
					btnTonicM_3, btnTonicMaj_4,
					btnDominant7_4, btnDominantdim_4,
					btnSubDomm7b5_4, btnTonicMaj_6,
					btnTonicMaj7_6, btnTonicM_7,
					btnSubDomM7_7, btnDominantdim_8,
					btnDominantdim7_8, btnTonicM_9,
					btnTonicMaj_10, btnTonicMaj7_10,
					btnTonicM_10, btnTonicmM7_10,
					btnDominantdim_11, btnSubDomm7b5_11,
					btnTonicMaj_12, btnDominant7_12,
					btnTonicMaj_3, btnDominant7_5,
					btnTonicMaj_7, btnDominant7_7};
			suggetionKeyVsButton.put(51, buttons76);
			JButton[] buttons77 = {btnTonicM_3, btnSubDomM7_3,
					btnTonicM_4, btnTonicMaj_5,
					btnDominant7_5, btnDominantdim_5,
					btnSubDomm7b5_5, btnTonicMaj_7,
					btnTonicMaj7_7, btnTonicM_8,
					btnSubDomM7_8, btnDominantdim_9,
					btnDominantdim7_9, btnTonicM_10,
					btnTonicMaj_11, btnTonicMaj7_11,
					btnTonicM_11, btnTonicmM7_11,
					btnDominantdim_12, btnSubDomm7b5_12,
					btnTonicMaj_1, btnDominant7_1,
					btnTonicMaj_4, btnDominant7_6,
					btnTonicMaj_8, btnDominant7_8};
			suggetionKeyVsButton.put(62, buttons77);
			JButton[] buttons78 = {btnTonicM_4, btnSubDomM7_4,
					btnTonicM_5, btnTonicMaj_6,
					btnDominant7_6, btnDominantdim_6,
					btnSubDomm7b5_6, btnTonicMaj_8,
					btnTonicMaj7_8, btnTonicM_9,
					btnSubDomM7_9, btnDominantdim_10,
					btnDominantdim7_10, btnTonicM_11,
					btnTonicMaj_12, btnTonicMaj7_12,
					btnTonicM_12, btnTonicmM7_12,
					btnDominantdim_1, btnSubDomm7b5_1,
					btnTonicMaj_2, btnDominant7_2,
					btnTonicMaj_5, btnDominant7_7,
					btnTonicMaj_9, btnDominant7_9};
			suggetionKeyVsButton.put(73, buttons78);
			JButton[] buttons79 = {btnTonicM_5, btnSubDomM7_5,
					btnTonicM_6, btnTonicMaj_7,
					btnDominant7_7, btnDominantdim_7,
					btnSubDomm7b5_7, btnTonicMaj_9,
					btnTonicMaj7_9, btnTonicM_10,
					btnSubDomM7_10, btnDominantdim_11,
					btnDominantdim7_11, btnTonicM_12,
					btnTonicMaj_1, btnTonicMaj7_1,
					btnTonicM_1, btnTonicmM7_1,
					btnDominantdim_2, btnSubDomm7b5_2,
					btnTonicMaj_3, btnDominant7_3,
					btnTonicMaj_6, btnDominant7_8,
					btnTonicMaj_10, btnDominant7_10};
			suggetionKeyVsButton.put(84, buttons79);
			JButton[] buttons80 = {btnTonicM_6, btnSubDomM7_6,
					btnTonicM_7, btnTonicMaj_8,
					btnDominant7_8, btnDominantdim_8,
					btnSubDomm7b5_8, btnTonicMaj_10,
					btnTonicMaj7_10, btnTonicM_11,
					btnSubDomM7_11, btnDominantdim_12,
					btnDominantdim7_12, btnTonicM_1,
					btnTonicMaj_2, btnTonicMaj7_2,
					btnTonicM_2, btnTonicmM7_2,
					btnDominantdim_3, btnSubDomm7b5_3,
					btnTonicMaj_4, btnDominant7_4,
					btnTonicMaj_7, btnDominant7_9,
					btnTonicMaj_11, btnDominant7_11};
			suggetionKeyVsButton.put(95, buttons80);
			JButton[] buttons81 = {btnTonicM_7, btnSubDomM7_7,
					btnTonicM_8, btnTonicMaj_9,
					btnDominant7_9, btnDominantdim_9,
					btnSubDomm7b5_9, btnTonicMaj_11,
					btnTonicMaj7_11, btnTonicM_12,
					btnSubDomM7_12, btnDominantdim_1,
					btnDominantdim7_1, btnTonicM_2,
					btnTonicMaj_3, btnTonicMaj7_3,
					btnTonicM_3, btnTonicmM7_3,
					btnDominantdim_4, btnSubDomm7b5_4,
					btnTonicMaj_5, btnDominant7_5,
					btnTonicMaj_8, btnDominant7_10,
					btnTonicMaj_12, btnDominant7_12};
			suggetionKeyVsButton.put(106, buttons81);
			JButton[] buttons82 = {btnTonicM_8, btnSubDomM7_8,
					btnTonicM_9, btnTonicMaj_10,
					btnDominant7_10, btnDominantdim_10,
					btnSubDomm7b5_10, btnTonicMaj_12,
					btnTonicMaj7_12, btnTonicM_1,
					btnSubDomM7_1, btnDominantdim_2,
					btnDominantdim7_2, btnTonicM_3,
					btnTonicMaj_4, btnTonicMaj7_4,
					btnTonicM_4, btnTonicmM7_4,
					btnDominantdim_5, btnSubDomm7b5_5,
					btnTonicMaj_6, btnDominant7_6,
					btnTonicMaj_9, btnDominant7_11,
					btnTonicMaj_1, btnDominant7_1};
			suggetionKeyVsButton.put(117, buttons82);
			JButton[] buttons83 = {btnTonicM_9, btnSubDomM7_9,
					btnTonicM_10, btnTonicMaj_11,
					btnDominant7_11, btnDominantdim_11,
					btnSubDomm7b5_11, btnTonicMaj_1,
					btnTonicMaj7_1, btnTonicM_2,
					btnSubDomM7_2, btnDominantdim_3,
					btnDominantdim7_3, btnTonicM_4,
					btnTonicMaj_5, btnTonicMaj7_5,
					btnTonicM_5, btnTonicmM7_5,
					btnDominantdim_6, btnSubDomm7b5_6,
					btnTonicMaj_7, btnDominant7_7,
					btnTonicMaj_10, btnDominant7_12,
					btnTonicMaj_2, btnDominant7_2};
			suggetionKeyVsButton.put(128, buttons83);

			// all possible subdom triads

			JButton[] buttons84 = {btnTonicM_10, btnSubDomM7_10,
					btnSubDomm7b5_12, btnDominant7_12,
					btnTonicM_3, btnSubDomM7_3,
					btnDominant7_3, btnDominantdim_4,
					btnDominantdim7_4, btnTonicMaj_6,
					btnTonicMaj7_6, btnDominantdim_7,
					btnSubDomm7b5_7, btnTonicMaj_3};
			// Each array in this group is a subset of the array at the same step in the group
			// above. All fourteen entries for key 8 also appear among the twenty-six for key 7. An
			// edit to one group needs the matching edit in the other to keep this true.
			suggetionKeyVsButton.put(8, buttons84);
			JButton[] buttons85 = {btnTonicM_11, btnSubDomM7_11,
					btnSubDomm7b5_1, btnDominant7_1,
					btnTonicM_4, btnSubDomM7_4,
					btnDominant7_4, btnDominantdim_5,
					btnDominantdim7_5, btnTonicMaj_7,
					btnTonicMaj7_7, btnDominantdim_8,
					btnSubDomm7b5_8, btnTonicMaj_4};
			suggetionKeyVsButton.put(19, buttons85);
			JButton[] buttons86 = {btnTonicM_12, btnSubDomM7_12,
					btnSubDomm7b5_2, btnDominant7_2,
					btnTonicM_5, btnSubDomM7_5,
					btnDominant7_5, btnDominantdim_6,
					btnDominantdim7_6, btnTonicMaj_8,
					btnTonicMaj7_8, btnDominantdim_9,
					btnSubDomm7b5_9, btnTonicMaj_5};
			suggetionKeyVsButton.put(30, buttons86);
			JButton[] buttons87 = {btnTonicM_1, btnSubDomM7_1,
					btnSubDomm7b5_3, btnDominant7_3,
					btnTonicM_6, btnSubDomM7_6,
					btnDominant7_6, btnDominantdim_7,
					btnDominantdim7_7, btnTonicMaj_9,
					btnTonicMaj7_9, btnDominantdim_10,
					btnSubDomm7b5_10, btnTonicMaj_6};
			suggetionKeyVsButton.put(41, buttons87);
			JButton[] buttons88 = {btnTonicM_2, btnSubDomM7_2,
					btnSubDomm7b5_4, btnDominant7_4,
					btnTonicM_7, btnSubDomM7_7,
					btnDominant7_7, btnDominantdim_8,
					btnDominantdim7_8, btnTonicMaj_10,
					btnTonicMaj7_10, btnDominantdim_11,
					btnSubDomm7b5_11, btnTonicMaj_7};
			suggetionKeyVsButton.put(52, buttons88);
			JButton[] buttons89 = {btnTonicM_3, btnSubDomM7_3,
					btnSubDomm7b5_5, btnDominant7_5,
					btnTonicM_8, btnSubDomM7_8,
					btnDominant7_8, btnDominantdim_9,
					btnDominantdim7_9, btnTonicMaj_11,
					btnTonicMaj7_11, btnDominantdim_12,
					btnSubDomm7b5_12, btnTonicMaj_8};
			suggetionKeyVsButton.put(63, buttons89);
			JButton[] buttons90 = {btnTonicM_4, btnSubDomM7_4,
					btnSubDomm7b5_6, btnDominant7_6,
					btnTonicM_9, btnSubDomM7_9,
					btnDominant7_9, btnDominantdim_10,
					btnDominantdim7_10, btnTonicMaj_12,
					btnTonicMaj7_12, btnDominantdim_1,
					btnSubDomm7b5_1, btnTonicMaj_9};
			suggetionKeyVsButton.put(74, buttons90);
			JButton[] buttons91 = {btnTonicM_5, btnSubDomM7_5,
					btnSubDomm7b5_7, btnDominant7_7,
					btnTonicM_10, btnSubDomM7_10,
					btnDominant7_10, btnDominantdim_11,
					btnDominantdim7_11, btnTonicMaj_1,
					btnTonicMaj7_1, btnDominantdim_2,
					btnSubDomm7b5_2, btnTonicMaj_10};
			suggetionKeyVsButton.put(85, buttons91);
			JButton[] buttons92 = {btnTonicM_6, btnSubDomM7_6,
					btnSubDomm7b5_8, btnDominant7_8,
					btnTonicM_11, btnSubDomM7_11,
					btnDominant7_11, btnDominantdim_12,
					btnDominantdim7_12, btnTonicMaj_2,
					btnTonicMaj7_2, btnDominantdim_3,
					btnSubDomm7b5_3, btnTonicMaj_11};
			suggetionKeyVsButton.put(96, buttons92);
			JButton[] buttons93 = {btnTonicM_7, btnSubDomM7_7,
					btnSubDomm7b5_9, btnDominant7_9,
					btnTonicM_12, btnSubDomM7_12,
					btnDominant7_12, btnDominantdim_1,
					btnDominantdim7_1, btnTonicMaj_3,
					btnTonicMaj7_3, btnDominantdim_4,
					btnSubDomm7b5_4, btnTonicMaj_12};
			suggetionKeyVsButton.put(107, buttons93);
			JButton[] buttons94 = {btnTonicM_8, btnSubDomM7_8,
					btnSubDomm7b5_10, btnDominant7_10,
					btnTonicM_1, btnSubDomM7_1,
					btnDominant7_1, btnDominantdim_2,
					btnDominantdim7_2, btnTonicMaj_4,
					btnTonicMaj7_4, btnDominantdim_5,
					btnSubDomm7b5_5, btnTonicMaj_1};
			suggetionKeyVsButton.put(118, buttons94);
			JButton[] buttons95 = {btnTonicM_9, btnSubDomM7_9,
					btnSubDomm7b5_11, btnDominant7_11,
					btnTonicM_2, btnSubDomM7_2,
					btnDominant7_2, btnDominantdim_3,
					btnDominantdim7_3, btnTonicMaj_5,
					btnTonicMaj7_5, btnDominantdim_6,
					btnSubDomm7b5_6, btnTonicMaj_2};
			suggetionKeyVsButton.put(129, buttons95);

			// tonic m, sub-dom M7 and tonic M / M7

			JButton[] buttons96 = {btnTonicM_3, btnSubDomM7_3,
					btnTonicMaj_6, btnTonicMaj7_6};
			// Arrays in this group hold four buttons each. Key 9 leads with btnTonicM_3, and key
			// 119 leads with btnTonicM_1 (3 + 10 = 13, which wraps to 1).
			suggetionKeyVsButton.put(9, buttons96);
			JButton[] buttons97 = {btnTonicM_4, btnSubDomM7_4,
					btnTonicMaj_7, btnTonicMaj7_7};
			suggetionKeyVsButton.put(20, buttons97);
			JButton[] buttons98 = {btnTonicM_5, btnSubDomM7_5,
					btnTonicMaj_8, btnTonicMaj7_8};
			suggetionKeyVsButton.put(31, buttons98);
			JButton[] buttons99 = {btnTonicM_6, btnSubDomM7_6,
					btnTonicMaj_9, btnTonicMaj7_9};
			suggetionKeyVsButton.put(42, buttons99);
			JButton[] buttons100 = {btnTonicM_7, btnSubDomM7_7,
					btnTonicMaj_10, btnTonicMaj7_10};
			suggetionKeyVsButton.put(53, buttons100);
			JButton[] buttons101 = {btnTonicM_8, btnSubDomM7_8,
					btnTonicMaj_11, btnTonicMaj7_11};
			suggetionKeyVsButton.put(64, buttons101);
			JButton[] buttons102 = {btnTonicM_9, btnSubDomM7_9,
					btnTonicMaj_12, btnTonicMaj7_12};
			suggetionKeyVsButton.put(75, buttons102);
			JButton[] buttons103 = {btnTonicM_10, btnSubDomM7_10,
					btnTonicMaj_1, btnTonicMaj7_1};
			suggetionKeyVsButton.put(86, buttons103);
			JButton[] buttons104 = {btnTonicM_11, btnSubDomM7_11,
					btnTonicMaj_2, btnTonicMaj7_2};
			suggetionKeyVsButton.put(97, buttons104);
			JButton[] buttons105 = {btnTonicM_12, btnSubDomM7_12,
					btnTonicMaj_3, btnTonicMaj7_3};
			suggetionKeyVsButton.put(108, buttons105);
			JButton[] buttons106 = {btnTonicM_1, btnSubDomM7_1,
					btnTonicMaj_4, btnTonicMaj7_4};
			suggetionKeyVsButton.put(119, buttons106);
			JButton[] buttons107 = {btnTonicM_1, btnSubDomM7_1,
					btnTonicMaj_4, btnTonicMaj7_4};
			suggetionKeyVsButton.put(130, buttons107);

			// tonic M / M7 with dims, dom7 and dominant Aug

			JButton[] buttons108 = {btnTonicMaj_9, btnTonicMaj7_9,
					btnSubDomm7b5_10, btnDominantdim_10,
					btnTonicMaj_11, btnDominant7_11,
					btnTonicM_11, btnDominantdim_12,
					btnDominantdim7_12, btnTonicMaj_2,
					btnTonicMaj7_2, btnTonicMaj_3,
					btnDominant7_3, btnSubDomm7b5_3,
					btnDominantdim_3, btnTonicMaj_4,
					btnDominant7_4, btnTonicMaj_6,
					btnDominant7_6, btnTonicM_6,
					btnSubDomM7_6, btnDominantdim_7,
					btnDominantdim7_7, btnTonicMaj_8,
					btnDominant7_8, btnTonicM_8,
					btnDominantdim_8, btnSubDomm7b5_8,
					btnDominantAug_4};
			// Arrays in this group hold twenty-nine buttons each, and the btnDominantAug entry
			// always comes last. Its number is seven above the leading btnTonicMaj, with wrapping.
			// For key 10 that is 9 + 7 = 16, which wraps to 4. For key 120 it is 7 + 7 = 14, which
			// wraps to 2.
			suggetionKeyVsButton.put(10, buttons108);
			JButton[] buttons109 = {btnTonicMaj_10, btnTonicMaj7_10,
					btnSubDomm7b5_11, btnDominantdim_11,
					btnTonicMaj_12, btnDominant7_12,
					btnTonicM_12, btnDominantdim_1,
					btnDominantdim7_1, btnTonicMaj_3,
					btnTonicMaj7_3, btnTonicMaj_4,
					btnDominant7_4, btnSubDomm7b5_4,
					btnDominantdim_4, btnTonicMaj_5,
					btnDominant7_5, btnTonicMaj_7,
					btnDominant7_7, btnTonicM_7,
					btnSubDomM7_7, btnDominantdim_8,
					btnDominantdim7_8, btnTonicMaj_9,
					btnDominant7_9, btnTonicM_9,
					btnDominantdim_9, btnSubDomm7b5_9,
					btnDominantAug_5};
			suggetionKeyVsButton.put(21, buttons109);
			JButton[] buttons110 = {btnTonicMaj_11, btnTonicMaj7_11,
					btnSubDomm7b5_12, btnDominantdim_12,
					btnTonicMaj_1, btnDominant7_1,
					btnTonicM_1, btnDominantdim_2,
					btnDominantdim7_2, btnTonicMaj_4,
					btnTonicMaj7_4, btnTonicMaj_5,
					btnDominant7_5, btnSubDomm7b5_5,
					btnDominantdim_5, btnTonicMaj_6,
					btnDominant7_6, btnTonicMaj_8,
					btnDominant7_8, btnTonicM_8,
					btnSubDomM7_8, btnDominantdim_9,
					btnDominantdim7_9, btnTonicMaj_10,
					btnDominant7_10, btnTonicM_10,
					btnDominantdim_10, btnSubDomm7b5_10,
					btnDominantAug_6};
			suggetionKeyVsButton.put(32, buttons110);
			JButton[] buttons111 = {btnTonicMaj_12, btnTonicMaj7_12,
					btnSubDomm7b5_1, btnDominantdim_1,
					btnTonicMaj_2, btnDominant7_2,
					btnTonicM_2, btnDominantdim_3,
					btnDominantdim7_3, btnTonicMaj_5,
					btnTonicMaj7_5, btnTonicMaj_6,
					btnDominant7_6, btnSubDomm7b5_6,
					btnDominantdim_6, btnTonicMaj_7,
					btnDominant7_7, btnTonicMaj_9,
					btnDominant7_9, btnTonicM_9,
					btnSubDomM7_9, btnDominantdim_10,
					btnDominantdim7_10, btnTonicMaj_11,
					btnDominant7_11, btnTonicM_11,
					btnDominantdim_11, btnSubDomm7b5_11,
					btnDominantAug_7};
			suggetionKeyVsButton.put(43, buttons111);
			JButton[] buttons112 = {btnTonicMaj_1, btnTonicMaj7_1,
					btnSubDomm7b5_2, btnDominantdim_2,
					btnTonicMaj_3, btnDominant7_3,
					btnTonicM_3, btnDominantdim_4,
					btnDominantdim7_4, btnTonicMaj_6,
					btnTonicMaj7_6, btnTonicMaj_7,
					btnDominant7_7, btnSubDomm7b5_7,
					btnDominantdim_7, btnTonicMaj_8,
					btnDominant7_8, btnTonicMaj_10,
					btnDominant7_10, btnTonicM_10,
					btnSubDomM7_10, btnDominantdim_11,
					btnDominantdim7_11, btnTonicMaj_12,
					btnDominant7_12, btnTonicM_12,
					btnDominantdim_12, btnSubDomm7b5_12,
					btnDominantAug_8};
			suggetionKeyVsButton.put(54, buttons112);
			JButton[] buttons113 = {btnTonicMaj_2, btnTonicMaj7_2,
					btnSubDomm7b5_3, btnDominantdim_3,
					btnTonicMaj_4, btnDominant7_4,
					btnTonicM_4, btnDominantdim_5,
					btnDominantdim7_5, btnTonicMaj_7,
					btnTonicMaj7_7, btnTonicMaj_8,
					btnDominant7_8, btnSubDomm7b5_8,
					btnDominantdim_8, btnTonicMaj_9,
					btnDominant7_9, btnTonicMaj_11,
					btnDominant7_11, btnTonicM_11,
					btnSubDomM7_11, btnDominantdim_12,
					btnDominantdim7_12, btnTonicMaj_1,
					btnDominant7_1, btnTonicM_1,
					btnDominantdim_1, btnSubDomm7b5_1,
					btnDominantAug_9};
			suggetionKeyVsButton.put(65, buttons113);
			JButton[] buttons114 = {btnTonicMaj_3, btnTonicMaj7_3,
					btnSubDomm7b5_4, btnDominantdim_4,
					btnTonicMaj_5, btnDominant7_5,
					btnTonicM_5, btnDominantdim_6,
					btnDominantdim7_6, btnTonicMaj_8,
					btnTonicMaj7_8, btnTonicMaj_9,
					btnDominant7_9, btnSubDomm7b5_9,
					btnDominantdim_9, btnTonicMaj_10,
					btnDominant7_10, btnTonicMaj_12,
					btnDominant7_12, btnTonicM_12,
					btnSubDomM7_12, btnDominantdim_1,
					btnDominantdim7_1, btnTonicMaj_2,
					btnDominant7_2, btnTonicM_2,
					btnDominantdim_2, btnSubDomm7b5_2,
					btnDominantAug_10};
			suggetionKeyVsButton.put(76, buttons114);
			JButton[] buttons115 = {btnTonicMaj_4, btnTonicMaj7_4,
					btnSubDomm7b5_5, btnDominantdim_5,
					btnTonicMaj_6, btnDominant7_6,
					btnTonicM_6, btnDominantdim_7,
					btnDominantdim7_7, btnTonicMaj_9,
					btnTonicMaj7_9, btnTonicMaj_10,
					btnDominant7_10, btnSubDomm7b5_10,
					btnDominantdim_10, btnTonicMaj_11,
					btnDominant7_11, btnTonicMaj_1,
					btnDominant7_1, btnTonicM_1,
					btnSubDomM7_1, btnDominantdim_2,
					btnDominantdim7_2, btnTonicMaj_3,
					btnDominant7_3, btnTonicM_3,
					btnDominantdim_3, btnSubDomm7b5_3,
					btnDominantAug_11};
			suggetionKeyVsButton.put(87, buttons115);
			JButton[] buttons116 = {btnTonicMaj_5, btnTonicMaj7_5,
					btnSubDomm7b5_6, btnDominantdim_6,
					btnTonicMaj_7, btnDominant7_7,
					btnTonicM_7, btnDominantdim_8,
					btnDominantdim7_8, btnTonicMaj_10,
					btnTonicMaj7_10, btnTonicMaj_11,
					btnDominant7_11, btnSubDomm7b5_11,
					btnDominantdim_11, btnTonicMaj_12,
					btnDominant7_12, btnTonicMaj_2,
					btnDominant7_2, btnTonicM_2,
					btnSubDomM7_2, btnDominantdim_3,
					btnDominantdim7_3, btnTonicMaj_4,
					btnDominant7_4, btnTonicM_4,
					btnDominantdim_4, btnSubDomm7b5_4,
					btnDominantAug_12};
			suggetionKeyVsButton.put(98, buttons116);
			JButton[] buttons117 = {btnTonicMaj_6, btnTonicMaj7_6,
					btnSubDomm7b5_7, btnDominantdim_7,
					btnTonicMaj_8, btnDominant7_8,
					btnTonicM_8, btnDominantdim_9,
					btnDominantdim7_9, btnTonicMaj_11,
					btnTonicMaj7_11, btnTonicMaj_12,
					btnDominant7_12, btnSubDomm7b5_12,
					btnDominantdim_12, btnTonicMaj_1,
					btnDominant7_1, btnTonicMaj_3,
					btnDominant7_3, btnTonicM_3,
					btnSubDomM7_3, btnDominantdim_4,
					btnDominantdim7_4, btnTonicMaj_5,
					btnDominant7_5, btnTonicM_5,
					btnDominantdim_5, btnSubDomm7b5_5,
					btnDominantAug_1};
			suggetionKeyVsButton.put(109, buttons117);
			JButton[] buttons118 = {btnTonicMaj_7, btnTonicMaj7_7,
					btnSubDomm7b5_8, btnDominantdim_8,
					btnTonicMaj_9, btnDominant7_9,
					btnTonicM_9, btnDominantdim_10,
					btnDominantdim7_10, btnTonicMaj_12,
					btnTonicMaj7_12, btnTonicMaj_1,
					btnDominant7_1, btnSubDomm7b5_1,
					btnDominantdim_1, btnTonicMaj_2,
					btnDominant7_2, btnTonicMaj_4,
					btnDominant7_4, btnTonicM_4,
					btnSubDomM7_4, btnDominantdim_5,
					btnDominantdim7_5, btnTonicMaj_6,
					btnDominant7_6, btnTonicM_6,
					btnDominantdim_6, btnSubDomm7b5_6,
					btnDominantAug_2};
			suggetionKeyVsButton.put(120, buttons118);
			JButton[] buttons119 = {btnTonicMaj_8, btnTonicMaj7_8,
					btnSubDomm7b5_9, btnDominantdim_9,
					btnTonicMaj_10, btnDominant7_10,
					btnTonicM_10, btnDominantdim_11,
					btnDominantdim7_11, btnTonicMaj_1,
					btnTonicMaj7_1, btnTonicMaj_2,
					btnDominant7_2, btnSubDomm7b5_2,
					btnDominantdim_2, btnTonicMaj_3,
					btnDominant7_3, btnTonicMaj_5,
					btnDominant7_5, btnTonicM_5,
					btnSubDomM7_5, btnDominantdim_6,
					btnDominantdim7_6, btnTonicMaj_7,
					btnDominant7_7, btnTonicM_7,
					btnDominantdim_7, btnSubDomm7b5_7,
					btnDominantAug_3};
			suggetionKeyVsButton.put(131, buttons119);

			// tonic M / M7 with dims and tonic m

			JButton[] buttons120 = {btnTonicMaj_9, btnTonicMaj7_9,
					btnDominantdim7_12, btnSubDomm7b5_3,
					btnDominantdim_3, btnTonicM_6,
					btnSubDomM7_6};
			// Arrays in this group hold seven buttons each. Key 132, the last step of this group,
			// is the highest key in the table; it leads with btnTonicMaj_8 (9 + 11 = 20, which
			// wraps to 8).
			suggetionKeyVsButton.put(11, buttons120);
			JButton[] buttons121 = {btnTonicMaj_10, btnTonicMaj7_10,
					btnDominantdim7_1, btnSubDomm7b5_4,
					btnDominantdim_4, btnTonicM_7,
					btnSubDomM7_7};
			suggetionKeyVsButton.put(22, buttons121);
			JButton[] buttons122 = {btnTonicMaj_11, btnTonicMaj7_11,
					btnDominantdim7_2, btnSubDomm7b5_5,
					btnDominantdim_5, btnTonicM_8,
					btnSubDomM7_8};
			suggetionKeyVsButton.put(33, buttons122);
			JButton[] buttons123 = {btnTonicMaj_12, btnTonicMaj7_12,
					btnDominantdim7_3, btnSubDomm7b5_6,
					btnDominantdim_6, btnTonicM_9,
					btnSubDomM7_9};
			suggetionKeyVsButton.put(44, buttons123);
			JButton[] buttons124 = {btnTonicMaj_1, btnTonicMaj7_1,
					btnDominantdim7_4, btnSubDomm7b5_7,
					btnDominantdim_7, btnTonicM_10,
					btnSubDomM7_10};
			suggetionKeyVsButton.put(55, buttons124);
			JButton[] buttons125 = {btnTonicMaj_2, btnTonicMaj7_2,
					btnDominantdim7_5, btnSubDomm7b5_8,
					btnDominantdim_8, btnTonicM_11,
					btnSubDomM7_11};
			suggetionKeyVsButton.put(66, buttons125);
			JButton[] buttons126 = {btnTonicMaj_3, btnTonicMaj7_3,
					btnDominantdim7_6, btnSubDomm7b5_9,
					btnDominantdim_9, btnTonicM_12,
					btnSubDomM7_12};
			suggetionKeyVsButton.put(77, buttons126);
			JButton[] buttons127 = {btnTonicMaj_4, btnTonicMaj7_4,
					btnDominantdim7_7, btnSubDomm7b5_10,
					btnDominantdim_10, btnTonicM_1,
					btnSubDomM7_1};
			suggetionKeyVsButton.put(88, buttons127);
			JButton[] buttons128 = {btnTonicMaj_5, btnTonicMaj7_5,
					btnDominantdim7_8, btnSubDomm7b5_11,
					btnDominantdim_11, btnTonicM_2,
					btnSubDomM7_2};
			suggetionKeyVsButton.put(99, buttons128);
			JButton[] buttons129 = {btnTonicMaj_6, btnTonicMaj7_6,
					btnDominantdim7_9, btnSubDomm7b5_12,
					btnDominantdim_12, btnTonicM_3,
					btnSubDomM7_3};
			suggetionKeyVsButton.put(110, buttons129);
			JButton[] buttons130 = {btnTonicMaj_7, btnTonicMaj7_7,
					btnDominantdim7_10, btnSubDomm7b5_1,
					btnDominantdim_1, btnTonicM_4,
					btnSubDomM7_4};
			suggetionKeyVsButton.put(121, buttons130);
			JButton[] buttons131 = {btnTonicMaj_8, btnTonicMaj7_8,
					btnDominantdim7_11, btnSubDomm7b5_2,
					btnDominantdim_2, btnTonicM_5,
					btnSubDomM7_5};
			suggetionKeyVsButton.put(132, buttons131);
		}
	}

	/**
	 * Records the button under a mouse press. MouseInputListener requires all seven handlers, but
	 * only the press handler does anything. Clicks, releases, drags, moves, enters and exits are
	 * ignored.
	 */
	class ChordGridButtonMouseAdapter implements MouseInputListener {

		/**
		 * Left empty on purpose, as are the other handlers except mousePressed; nothing is
		 * recorded for these events.
		 */
		@Override
		public void mouseClicked(MouseEvent event) {
		}

		@Override
		public void mouseDragged(MouseEvent event) {
		}

		@Override
		public void mouseEntered(MouseEvent event) {
		}

		@Override
		public void mouseExited(MouseEvent event) {
		}

		@Override
		public void mouseMoved(MouseEvent event) {
		}

		@Override
		public void mousePressed(MouseEvent event) {
			// The cast requires that this listener is only added to JButton instances. Any other
			// event source throws ClassCastException here, before either field is updated.
			pressedButton = (JButton)event.getSource();
			// The pressed button must have an icon, or getIcon() returns null and this line
			// throws. In that case pressedButton is already set while mousePressedButtonStr keeps
			// its previous value. The stored string is whatever the icon's toString gives, so
			// buttons whose icons print the same string cannot be told apart by it.
			mousePressedButtonStr= pressedButton.getIcon().toString();
		}

		/**
		 * A release does not clear the recorded button. pressedButton and mousePressedButtonStr
		 * keep the last press until the next one.
		 */
		@Override
		public void mouseReleased(MouseEvent event) {
		}
	}

	/**
	 * Every button field starts as null and keeps a number from 1 to 12 as its suffix. The
	 * suggestion arrays hold whatever these fields contain when ChordGridNextSuggetion is
	 * constructed.
	 */
	private JButton btnSubDomM7_1 = null;
	private JButton btnSubDomM7_2 = null;
	private JButton btnSubDomM7_3 = null;
	private JButton btnSubDomM7_4 = null;
	private JButton btnSubDomM7_5 = null;
	private JButton btnSubDomM7_6 = null;
	private JButton btnSubDomM7_7 = null;
	private JButton btnSubDomM7_8 = null;
	private JButton btnSubDomM7_9 = null;
	private JButton btnSubDomM7_10 = null;
	private JButton btnSubDomM7_11 = null;
	private JButton btnSubDomM7_12 = null;
	private JButton btnSubDomm7b5_1 = null;// m7b5
	private JButton btnSubDomm7b5_2 = null;// m7b5
	private JButton btnSubDomm7b5_3 = null;// m7b5
	private JButton btnSubDomm7b5_4 = null;// m7b5
	private JButton btnSubDomm7b5_5 = null;// m7b5
	private JButton btnSubDomm7b5_6 = null;// m7b5
	private JButton btnSubDomm7b5_7 = null;// m7b5
	private JButton btnSubDomm7b5_8 = null;// m7b5
	private JButton btnSubDomm7b5_9 = null;// m7b5
	private JButton btnSubDomm7b5_10 = null;// m7b5
	private JButton btnSubDomm7b5_11 = null;// m7b5
	private JButton btnSubDomm7b5_12 = null;// m7b5
	private JButton btnDominant7_1 = null;// dom7
	private JButton btnDominant7_2 = null;// dom7
	private JButton btnDominant7_3 = null;// dom7
	private JButton btnDominant7_4 = null;// dom7
	private JButton btnDominant7_5 = null;// dom7
	private JButton btnDominant7_6 = null;// dom7
	private JButton btnDominant7_7 = null;// dom7
	private JButton btnDominant7_8 = null;//dom7
	private JButton btnDominant7_9 = null;// dom7
	private JButton btnDominant7_10 = null;// dom7
	private JButton btnDominant7_11 = null;// dom7
	private JButton btnDominant7_12 = null;// dom7
	private JButton btnDominantdim_1 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_2 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_3 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_4 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_5 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_6 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_7 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_8 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_9 = null;//CHORD,  Dominant Diminished 
	private JButton btnDominantdim_10 = null;//CHORD,  Dominant Diminished
	private JButton btnDominantdim_11 = null;//CHORD,  Dominant Diminished
	private JButton btnDominantdim_12 = null;//CHORD,  Dominant Diminished
	private JButton btnDominantdim7_1 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_2 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_3 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_4 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_5 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_6 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_7 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_8 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_9 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_10 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_11 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantdim7_12 = null;//CHORD,  Dominant Diminished 7
	private JButton btnDominantAug_1 = null;// dominant Aug
	private JButton btnDominantAug_2 = null;// dominant Aug
	private JButton btnDominantAug_3 = null;// dominant Aug
	private JButton btnDominantAug_4 = null;// dominant Aug
	private JButton btnDominantAug_5 = null;// dominant Aug
	private JButton btnDominantAug_6 = null;// dominant Aug
	private JButton btnDominantAug_7 = null;// dominant Aug
	private JButton btnDominantAug_8 = null;// dominant Aug
	private JButton btnDominantAug_9 = null;// dominant Aug
	private JButton btnDominantAug_10 = null;// dominant Aug
	private JButton btnDominantAug_11 = null;// dominant Aug
	private JButton btnDominantAug_12 = null;// dominant Aug
	private JButton btnTonicMaj_1 = null;// tonic M1
	private JButton btnTonicMaj_2 = null;// tonic M2
	private JButton btnTonicMaj_3 = null;// tonic M3
	private JButton btnTonicMaj_4 = null;// tonic M4
	private JButton btnTonicMaj_5 = null;// tonic M5
	private JButton btnTonicMaj_6 = null;// tonic M6
	private JButton btnTonicMaj_7 = null;// tonic M7
	private JButton btnTonicMaj_8 = null;// tonic M8
	private JButton btnTonicMaj_9 = null;// tonic M9
	private JButton btnTonicMaj_10 = null;// tonic M10
	private JButton btnTonicMaj_11 = null;// tonic M11
	private JButton btnTonicMaj_12 = null;// tonic M12
	private JButton btnTonicMaj7_1 = null;// tonic Major seventh
	private JButton btnTonicMaj7_2 = null;// tonic Major seventh
	private JButton btnTonicMaj7_3 = null;// tonic Major seventh
	private JButton btnTonicMaj7_4 = null;// tonic Major seventh
	private JButton btnTonicMaj7_5 = null;// tonic Major seventh
	private JButton btnTonicMaj7_6 = null;// tonic Major seventh
	private JButton btnTonicMaj7_7 = null;// tonic Major seventh
	private JButton btnTonicMaj7_8 = null;// tonic Major seventh
	private JButton btnTonicMaj7_9 = null;// tonic Major seventh
	private JButton btnTonicMaj7_10 = null;// tonic Major seventh
	private JButton btnTonicMaj7_11 = null;// tonic Major seventh
	private JButton btnTonicMaj7_12 = null;// tonic Major seventh
	private JButton btnTonicMaj7Plus_1 = null;
	private JButton btnTonicMaj7Plus_2 = null;
	private JButton btnTonicMaj7Plus_3 = null;
	/**
	 * Because this field is static, it is shared by every ChordGridSelector. A press on any
	 * instance's buttons overwrites it. It stays null until the first press.
	 */
	public static JButton pressedButton = null;//to know which button was pressed
	/**
	 * This field belongs to the instance whose listener saw the press. It therefore pairs with
	 * pressedButton only for presses handled by that same instance. It is null until the first
	 * press on a button with an icon.
	 */
	private String mousePressedButtonStr = null;//icon string of the pressed jbutton
}
