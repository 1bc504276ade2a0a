/*
 * Routes the harmony builder panel's button clicks and mouse enter, exit, press and release
 * events. Each handler first refreshes the static builderInstance from
 * HarmonyBuilder.builderInstance and then reads the panel's components from it. Clicks act like
 * radio groups for chord function, seventh buttons, inversion and priority: they switch icons,
 * write function, type, inversion and choice into coloredNoteInfoMap, and start add, remove or
 * find actions on the SVG document. Presses play the pressed degree, and hover and release swap
 * icons between up, over, press and down images. The static flags and isSeventh carry state
 * between handlers; a JButton fires its action on release, so mousePressed runs before
 * actionPerformed for the same click.
 */
package com.sylador.harmonybuilder;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.ClassName;
import com.sylador.harmonybuilder.actions.AddChordAction;
import com.sylador.harmonybuilder.actions.FindChordAction;
import com.sylador.harmonybuilder.actions.HandleCheckerButtonActivationThread;
import com.sylador.harmonybuilder.util.PlayChordFunction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.w3c.dom.Element;

/**
 * HarmonyBuilderActionListener
 * HarmonyBuilderのアクションを受けるリスナー。
 */
public class HarmonyBuilderActionListener implements ActionListener, MouseListener {

	/**
	 * application: ハーモニービルダーを開いているアプリケーション
	 */
	public static SVGApplication application = SVGApplication.application;
	/**
	 * builderInstance: ハーモニービルダービューのインスタンス
	 */
	public static HarmonyBuilder builderInstance = null;

	/**
	 * IOnImage: Ichordボタンが押されたフラグ
	 */
	public static boolean IOnImage = false; // Iボタンが押されたフラグ
	/**
	 * iiOnImage: iiChordボタンが押されたフラグ
	 */
	public static boolean iiOnImage = false; // iiボタンが押されたフラグ
	/**
	 * iiiOnImage: iiiChordボタンが押されたフラグ
	 */
	public static boolean iiiOnImage = false; // iiiボタンが押されたフラグ
	/**
	 * IVOnImage: IVChordボタンが押されたフラグ
	 */
	public static boolean IVOnImage = false; // IVボタンが押されたフラグ
	/**
	 * VOnImage: VChordボタンが押されたフラグ
	 */
	public static boolean VOnImage = false; // Vボタンが押されたフラグ
	/**
	 * viOnImage: viChordボタンが押されたフラグ
	 */
	public static boolean viOnImage = false; // viボタンが押されたフラグ
	/**
	 * viiONImage: viiChordボタンが押されたフラグ
	 */
	public static boolean viiONImage = false; // viiボタンが押されたフラグ

	/**
	 * I7OnImage: I7Chordボタンが押されたフラグ
	 */
	public static boolean I7OnImage = false;
	/**
	 * ii7OnImage: ii7Chordボタンが押されたフラグ
	 */
	public static boolean ii7OnImage = false;
	/**
	 * iii7OnImage: iii7Chordが押されたフラグ
	 */
	public static boolean iii7OnImage = false;
	/**
	 * IV7OnImage: IV7Chordが押されたフラグ
	 */
	public static boolean IV7OnImage = false;
	/**
	 * V7OnImage: V7Chordが押されたフラグ
	 */
	public static boolean V7OnImage = false;
	/**
	 * vi7OnImage: vi7Chordが押されたフラグ
	 */
	public static boolean vi7OnImage = false;
	/**
	 * vii7OnImage: vii7Chordが押されたフラグ
	 */
	public static boolean vii7OnImage = false;

	/**
	 * addImageUp: addImageボタンが上がっているフラグ
	 */
	public static boolean addImageUp = true;
	/**
	 * removeImageUp: removeImageボタンが上がっているフラグ
	 */
	public static boolean removeImageUp = true;
	/**
	 * findImageUp: findImageボタンが上がっているフラグ
	 */
	public static boolean findImageUp = true;

	/**
	 * firstInversionUp: 転回形ボタンの1番目が上がっているフラグ
	 */
	public static boolean firstInversionUp = false;
	/**
	 * secondInversionUp: 転回形ボタンの2番目が上がっているフラグ
	 */
	public static boolean secondInversionUp = false;
	/**
	 * thirdInversionUp: 転回形ボタンの3番目が上がっているフラグ
	 */
	public static boolean thirdInversionUp = false;
	/**
	 * rootPositionUp: 転回形ボタンの4番目が上がっているフラグ
	 */
	public static boolean rootPositionUp = false;

	/**
	 * firstChoice: 優先ボタンの最初の選択肢が選択されたフラグ
	 */
	public static boolean firstChoice = false; // 第1優先ボタンが選択されたフラグ
	/**
	 * secondChoice: 優先ボタンの2番目の選択肢が選択されたフラグ
	 */
	public static boolean secondChoice = false; // 第2優先ボタンが選択されたフラグ
	/**
	 * thirdChoice: 優先ボタンの3番目の選択肢が選択されたフラグ
	 */
	public static boolean thirdChoice = false; // 第3優先ボタンが選択されたフラグ
	/**
	 * fourthChoice: 優先ボタンの4番目の選択肢が選択されたフラグ
	 */
	public static boolean fourthChoice = false; // 第4優先ボタンが選択されたフラグ
	
	/**
	 * isSeventh: 7thが押されたフラグ
	 */
	public static boolean isSeventh = false;//7th入れたフラグ


	/**
	 * actionPerformed
	 * 各ボタンがアクションされた時のイベントマネージャー。
	 * @param e: アクションイベント
	 */
	public void actionPerformed(ActionEvent e) {
		//ハーモニービルダーインスタンスの取得
		builderInstance = HarmonyBuilder.builderInstance;
		//chooseNextChordButton がアクションされたとき
		if (e.getSource().equals(builderInstance.chooseNextChordButton)) {
			//choose Next Chordボタンアクションの実行
			builderInstance.performChooseNextChordButtonOnClickAction();
			//choose Next Chordアイコンが上の場合、、、
			if (builderInstance.chooseNextChordIcon.getImage().equals(
					SVGApplication.chooseNextChordUp)) {
				//choose Next Chordアイコンを押されたものに変更する。
				builderInstance.chooseNextChordIcon
						.setImage(SVGApplication.chooseNextChordDown);
			}
			//set Melodyアイコンを上げる。
			builderInstance.setMelodyIcon.setImage(SVGApplication.setMelodyUp);
			//set Bassアイコンを上げる。
			builderInstance.setBassIcon.setImage(SVGApplication.setBassUp);
		}
		//blockVoiceCrossingCheckBox がアクションされたとき、、、
		if (e.getSource().equals(builderInstance.blockVoiceCrossingCheckBox)) {
		}
		//setMelodyButton がアクションされたとき、、、
		if (e.getSource().equals(builderInstance.setMelodyButton)) {
			//set Melodyボタンアクションの実行
			builderInstance.performsetMelodyButtonOnClickAction();
			//ビルダーを再描画
			builderInstance.builderFoundationPanel.revalidate();
			// revalidate recomputes the panel layout and repaint schedules a redraw, so whatever
			// the set-melody action changed becomes visible at once. The three mode icons (melody,
			// bass, next chord) act as one group: the chosen one is moved to its down image and
			// the other two are forced up.
			builderInstance.builderFoundationPanel.repaint();
			//set Melodyアイコンが上の場合、、、
			if (builderInstance.setMelodyIcon.getImage().equals(
					SVGApplication.setMelodyUp)) {
				//set Melodyアイコンを押されたものに変更する。
				builderInstance.setMelodyIcon
						.setImage(SVGApplication.setMelodyDown);
			}
			//choose Next Chordアイコンを上げる。
			builderInstance.chooseNextChordIcon
					.setImage(SVGApplication.chooseNextChordUp);
			//set Bassアイコンを上げる。
			builderInstance.setBassIcon
					.setImage(SVGApplication.setBassUp);
		}

		//setBassNoteButton がアクションされたとき、、、
		if (e.getSource().equals(builderInstance.setBassNoteButton)) {
			//set Bassボタンアクションの実行 
			builderInstance.performsetBassButtonOnClickAction();
			//ビルダーを再描画
			builderInstance.builderFoundationPanel.revalidate();
			// Same refresh and grouping as the melody branch, with bass as the chosen mode. Only
			// an Up bass icon is switched to Down, so a repeat click leaves an already-down icon
			// as it is while melody and next chord are still forced up.
			builderInstance.builderFoundationPanel.repaint();
			//set Bassアイコンが上の場合、、、
			if (builderInstance.setBassIcon.getImage().equals(
					SVGApplication.setBassUp)) {
				//set Bassアイコンを押されたものに変更する。
				builderInstance.setBassIcon
						.setImage(SVGApplication.setBassDown);
			}
			//set Melodyアイコンを上げる。
			builderInstance.setMelodyIcon.setImage(SVGApplication.setMelodyUp);
			//choose Next Chordアイコンを上げる。
			builderInstance.chooseNextChordIcon
					.setImage(SVGApplication.chooseNextChordUp);
		}

		//7thボタンがアクションされた場合、、、
		if (e.getActionCommand().startsWith("sevenButton")) {
			//アクションコマンドを取得
			String com = e.getActionCommand();
			//矢印画像を7th用に設定
			SVGApplication.arrow1Image = SVGApplication.arrow1ImageSe;
			// The seven arrowNImage statics are shared slots. Copying the Se set into them means
			// every later chord-function click, which reads arrow1Image to arrow7Image, shows the
			// seventh-chord arrows until a "triad" command copies the Tr set back.
			SVGApplication.arrow2Image = SVGApplication.arrow2ImageSe;
			SVGApplication.arrow3Image = SVGApplication.arrow3ImageSe;
			SVGApplication.arrow4Image = SVGApplication.arrow4ImageSe;
			SVGApplication.arrow5Image = SVGApplication.arrow5ImageSe;
			SVGApplication.arrow6Image = SVGApplication.arrow6ImageSe;
			SVGApplication.arrow7Image = SVGApplication.arrow7ImageSe;
			// isSeventh is static, so mouseExited and mousePressed see this value on later events
			// until a triad command, a repeat chord-function click or the next press changes it.
			isSeventh = true;//7thが押されたフラグをオンにする。
			//アクションコマンド末尾の数字がボタン番号
			int index = Integer
					.parseInt((((JButton) e.getSource()).getActionCommand()
							.substring(com.length() - 1, com.length())));
			//アクション対象のテンションノートボタンに対応したファンクションにまつわる情報を設定する。
			HarmonyBuilder.builderInstance.coloredNoteInfoMap.put("type",
					"Seventh");
			// The index is the last character of the action command, so "sevenButton5" gives 5 and
			// takes case 5. Only the final digit counts: "sevenButton10" would give 0. A non-digit
			// last character makes parseInt throw NumberFormatException, and 0, 8 or 9 match no
			// case, which leaves the arrow and function unchanged while type is still written as
			// Seventh.
			switch (index) {
			// Each case follows one pattern: setBtnOnImage lights the seventh button and the
			// chord-function icon for that degree and makes that degree's triad flag the only true
			// one. The case then shows the arrow for the degree and stores its Roman numeral as
			// the function.
			case 1:
				setBtnOnImage(1);
				setBtnOnImage(1);
				// arrow1Image already holds the seventh-chord arrow at this point because the
				// slots were overwritten above. Moving the slot copy after the switch would show
				// the triad arrow instead.
				builderInstance.arrowIcon
						.setImage(SVGApplication.arrow1Image);
				// Function values are upper-case Roman numerals from "I" to "VII". The
				// chord-function handlers below write the same strings, so a seventh-button click
				// and a chord-function click for one degree leave the same function entry.
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"function", "I");
				break;
			// Degree 2 stores "II"; the later cases continue the count up to "VII" for button 7.
			case 2:
				setBtnOnImage(2);
				setBtnOnImage(2);
				builderInstance.arrowIcon
						.setImage(SVGApplication.arrow2Image);
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"function", "II");
				break;
			case 3:
				setBtnOnImage(3);
				setBtnOnImage(3);
				builderInstance.arrowIcon
						.setImage(SVGApplication.arrow3Image);
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"function", "III");
				break;
			case 4:
				setBtnOnImage(4);
				setBtnOnImage(4);
				builderInstance.arrowIcon
						.setImage(SVGApplication.arrow4Image);
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"function", "IV");
				break;
			case 5:
				setBtnOnImage(5);
				setBtnOnImage(5);
				builderInstance.arrowIcon
						.setImage(SVGApplication.arrow5Image);
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"function", "V");
				break;
			case 6:
				setBtnOnImage(6);
				setBtnOnImage(6);
				builderInstance.arrowIcon
						.setImage(SVGApplication.arrow6Image);
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"function", "VI");
				break;
			case 7:
				setBtnOnImage(7);
				setBtnOnImage(7);
				builderInstance.arrowIcon
						.setImage(SVGApplication.arrow7Image);
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"function", "VII");
				break;
			}

			// 7thコードタイプを設定する。
			HarmonyBuilder.builderInstance.coloredNoteInfoMap.put("type",
					"Seventh");
		}

		//三和音ボタンがアクションされた場合、、、
		if (e.getActionCommand().startsWith("triad")) {
			//矢印画像を三和音用に設定
			SVGApplication.arrow1Image = SVGApplication.arrow1ImageTr;
			// Restoring the Tr images only refills the shared slots. The arrow currently on screen
			// is not replaced here; the next chord-function click picks up the triad image.
			SVGApplication.arrow2Image = SVGApplication.arrow2ImageTr;
			SVGApplication.arrow3Image = SVGApplication.arrow3ImageTr;
			SVGApplication.arrow4Image = SVGApplication.arrow4ImageTr;
			SVGApplication.arrow5Image = SVGApplication.arrow5ImageTr;
			SVGApplication.arrow6Image = SVGApplication.arrow6ImageTr;
			SVGApplication.arrow7Image = SVGApplication.arrow7ImageTr;
			// The flag and the map's type entry are set together, the opposite pair to the seventh
			// branch above. This keeps isSeventh and "type" in agreement after either command.
			isSeventh = false;//7thが押されたフラグをオフにする。
			//三和音コードタイプを設定する。
			HarmonyBuilder.builderInstance.coloredNoteInfoMap.put("type",
					"Triad");
		}

		//3rd Inversionが押されたとき
		if (e.getSource().equals(builderInstance.thirdInversionButton)) {
			//押されたボタンの画像が上のもしくはオーバーの場合、、、
			if (builderInstance.thirdInversionIcon
					.getImage()
					.equals(SVGApplication.thirdInversionUp)
					|| builderInstance.thirdInversionIcon
							.getImage()
							.equals(SVGApplication.thirdInversionOver)) {
				//画像を押されたものに
				builderInstance.thirdInversionIcon
						.setImage(SVGApplication.thirdInversionDown);
				// The icon moves to Down only from Up or Over, and the inversion entry is written
				// only then. A click on an already-down button therefore neither toggles it off
				// nor rewrites the map.
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"inversion", "Third Inversion");//third Inversionが選択されたことを設定

			}
			//その他の転回形ボタンを上の状態に
			builderInstance.secondInversionIcon
					.setImage(SVGApplication.secondInversionUp);
			// The other three inversion icons are forced up whether or not the clicked icon
			// changed, so at most one of the four shows Down after any inversion click.
			builderInstance.firstInversionIcon
					.setImage(SVGApplication.firstInversionUp);
			builderInstance.rootPositionIcon
					.setImage(SVGApplication.rootPositionUp);

		}
		//2nd Inversionが押されたとき
		if (e.getSource().equals(builderInstance.secondInversionButton)) {
			//2nd InversionButtonのイメージが上の場合、、、
			if (builderInstance.secondInversionIcon
					.getImage()
					.equals(SVGApplication.secondInversionUp)
					|| builderInstance.secondInversionIcon
							.getImage()
							.equals(SVGApplication.secondInversionOver)) {
				// Second inversion follows the same rule: Up or Over becomes Down and "Second
				// Inversion" is stored; a Down icon is left alone.
				builderInstance.secondInversionIcon
						.setImage(SVGApplication.secondInversionDown);
				//2nd Inversionが選択されたことを設定
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"inversion", "Second Inversion");
			}
			//その他の転回形ボタンを上の状態に
			builderInstance.thirdInversionIcon
					.setImage(SVGApplication.thirdInversionUp);
			// Clearing third, first and root here keeps the four inversion icons mutually
			// exclusive.
			builderInstance.firstInversionIcon
					.setImage(SVGApplication.firstInversionUp);
			builderInstance.rootPositionIcon
					.setImage(SVGApplication.rootPositionUp);

		}
		//1st Inversionが押されたとき
		if (e.getSource().equals(builderInstance.firstInversionButton)) {
			//1st InversionButtonのイメージが上の場合、、、
			if (builderInstance.firstInversionIcon
					.getImage()
					.equals(SVGApplication.firstInversionUp)
					|| builderInstance.firstInversionIcon
							.getImage()
							.equals(SVGApplication.firstInversionOver)) {
				// Example: if second inversion is down and first inversion shows Over, this click
				// sets first to Down and stores "First Inversion", and the lines below lift second
				// back to Up.
				builderInstance.firstInversionIcon
						.setImage(SVGApplication.firstInversionDown);
				//1st Inversionが選択されたことを設定
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"inversion", "First Inversion");
			}
			//その他の転回形ボタンを上の状態に
			builderInstance.secondInversionIcon
					.setImage(SVGApplication.secondInversionUp);
			// Third inversion and root position are cleared along with second, so no other
			// inversion stays down.
			builderInstance.thirdInversionIcon
					.setImage(SVGApplication.thirdInversionUp);
			builderInstance.rootPositionIcon
					.setImage(SVGApplication.rootPositionUp);
		}
		//Root Positionが押されたとき
		if (e.getSource().equals(builderInstance.rootInversionButton)) {
			//Root PositionButtonのイメージが上の場合、、、
			if (builderInstance.rootPositionIcon
					.getImage()
					.equals(SVGApplication.rootPositionUp)
					|| builderInstance.rootPositionIcon
							.getImage()
							.equals(SVGApplication.rootPositionOver)) {
				// The root-position button is the field rootInversionButton while its icon is
				// rootPositionIcon; both names refer to the same control. The map value written is
				// "Root Position".
				builderInstance.rootPositionIcon
						.setImage(SVGApplication.rootPositionDown);
				//Root Positionが選択されたことを設定
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"inversion", "Root Position");
			}
			//その他の転回形ボタンを上に
			builderInstance.secondInversionIcon
					.setImage(SVGApplication.secondInversionUp);
			// Completes the group reset: first, second and third are all returned to Up.
			builderInstance.firstInversionIcon
					.setImage(SVGApplication.firstInversionUp);
			builderInstance.thirdInversionIcon
					.setImage(SVGApplication.thirdInversionUp);

		}
		//1stChoice優先ボタンが押されたとき、、、
		if (e.getSource().equals(builderInstance.fstPriorityButton)) {
			//1stChoice優先ボタンIconが上、もしくは、オーバーされている場合、、、
			if (builderInstance.firstIcon.getImage()
					.equals(SVGApplication.firstUp)
					|| builderInstance.firstIcon.getImage()
							.equals(SVGApplication.firstOver)) {
				//1stChoice優先ボタンIconを下にして、押されたことを表す。
				builderInstance.firstIcon
						.setImage(SVGApplication.firstDown);
				//1stChoice優先ボタンが選択されたことを設定する。
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"choice", "1st Choice");
			}
			//その他のChoice優先ボタンを上の状態にする。
			builderInstance.secondIcon
					.setImage(SVGApplication.secondUp);
			// The priority (choice) group works like the inversion group: the clicked icon goes
			// Down only from Up or Over and writes "1st Choice"; the other three always return to
			// Up.
			builderInstance.thirdIcon
					.setImage(SVGApplication.thirdUp);
			builderInstance.fourthIcon
					.setImage(SVGApplication.fourthUp);

		}
		//2ndChoice 優先ボタンが押されたとき、、、
		if (e.getSource().equals(builderInstance.secondPriorityButton)) {
			//2ndChoice優先ボタンIconが、上もしくはオーバーの場合、、、
			if (builderInstance.secondIcon.getImage()
					.equals(SVGApplication.secondUp)
					|| builderInstance.secondIcon.getImage()
							.equals(SVGApplication.secondOver)) {
				//2ndChoice優先ボタンIconを押されたものに変更して押されたことを表す。
				builderInstance.secondIcon
						.setImage(SVGApplication.secondDown);
				//2ndChoice優先ボタンを選択情報(2nd Choice)として設定する。
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"choice", "2nd Choice");
			}
			//その他の優先ボタンを上に
			builderInstance.firstIcon
					.setImage(SVGApplication.firstUp);
			// Second choice is cleared here too, so the result is the same whichever priority was
			// down before the click.
			builderInstance.thirdIcon
					.setImage(SVGApplication.thirdUp);
			builderInstance.fourthIcon
					.setImage(SVGApplication.fourthUp);

		}
		//3rdChoice優先ボタンが押されたとき、、、
		if (e.getSource().equals(builderInstance.thirdPriorityButton)) {
			//3rdChoice優先ボタンIconが上、もしくは、オーバーの場合、、、
			if (builderInstance.thirdIcon.getImage()
					.equals(SVGApplication.thirdUp)
					|| builderInstance.thirdIcon.getImage()
							.equals(SVGApplication.thirdOver)) {
				//3rdChoice優先ボタンIconを押されたものに変更して、押されたことを表す。
				builderInstance.thirdIcon
						.setImage(SVGApplication.thirdDown);
				//3rdChoice優先ボタンを選択情報(3rd Choice)に設定する。
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"choice", "3rd Choice");

			}
			//その他の優先ボタンを上に
			builderInstance.secondIcon
					.setImage(SVGApplication.secondUp);
			// The "3rd Choice" entry is written only when the third icon actually changed to Down.
			builderInstance.firstIcon
					.setImage(SVGApplication.firstUp);
			builderInstance.fourthIcon
					.setImage(SVGApplication.fourthUp);

		}
		//4thChoice優先ボタンが押されたとき、、、
		if (e.getSource().equals(builderInstance.fourthPriorityButton)) {
			//4thChoice優先ボタンIconが上、もしくは、オーバーの場合、、、
			if (builderInstance.fourthIcon.getImage()
					.equals(SVGApplication.fourthUp)
					|| builderInstance.fourthIcon.getImage()
							.equals(SVGApplication.fourthOver)) {
				//4thChoice優先ボタンIconを、押されたものに変更して、押されたことを表す。
				builderInstance.fourthIcon
						.setImage(SVGApplication.fourthDown);
				//4thChoice優先ボタンを選択情報(4th Choice)に設定する。
				HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
						"choice", "4th Choice");
			}
			//その他の優先ボタンを上に
			builderInstance.secondIcon
					.setImage(SVGApplication.secondUp);
			// After a fourth-choice click only fourthIcon can show Down; first, second and third
			// are forced up.
			builderInstance.thirdIcon
					.setImage(SVGApplication.thirdUp);
			builderInstance.firstIcon
					.setImage(SVGApplication.firstUp);

		}

		//chord function I が押されたとき、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtonI)) {
			
			// Writing "I" both here and in seventh case 1 means the function entry always follows
			// the last clicked button of either kind.
			HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
					"function", "I");
			//各コードファンクションのアイコンを非押下状態に。（Iは押下状態に変更）
			builderInstance.chordFunctionIconI
					.setImage(SVGApplication.ImajorOn);
			// All seven chord-function icons are set explicitly, one On and six Off, so the result
			// does not depend on which icon was lit before.
			builderInstance.chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			builderInstance.chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			builderInstance.chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			builderInstance.chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			builderInstance.chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			builderInstance.chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
			
			//テンションノートボタンも非押下状態に（Iボタンを除く）
			//Iボタンは既に押下していた場合
			HarmonyBuilder.builderInstance.sevenIcon2.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon3.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon4.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon5.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon6.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon7.setImage(SVGApplication.seven_off);
			// IOnImage is read here before it is overwritten below. Moving the flag assignments
			// above this test would make it always true.
			if(IOnImage){
				isSeventh = false;
				HarmonyBuilder.builderInstance.sevenIcon1.setImage(SVGApplication.seven_off);
			}
			
			// Exactly one triad flag is left true and all seven 7-suffixed flags are cleared.
			// mouseExited uses these flags to decide whether a chord-function icon returns to On
			// or to Off after a hover or press.
			IOnImage = true;
			iiOnImage = false;
			iiiOnImage = false;
			IVOnImage = false;
			VOnImage = false;
			viOnImage = false;
			viiONImage = false;
			I7OnImage = false;
			ii7OnImage = false;
			iii7OnImage = false;
			IV7OnImage = false;
			V7OnImage = false;
			vi7OnImage = false;
			vii7OnImage = false;
			//ハーモニービルダー矢印のアイコンを変更する。
			builderInstance.arrowIcon
					.setImage(SVGApplication.arrow1Image);
		}

		//chord function ii が押されたとき
		if (e.getSource().equals(builderInstance.chordFunctionButtonii)) {		
			//各コードファンクションのアイコンを非押下状態に。（iiを押下状態）
			HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
					"function", "II");
			builderInstance.chordFunctionIconii
					.setImage(SVGApplication.iimajorOn);
			builderInstance.chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			builderInstance.chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			builderInstance.chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			builderInstance.chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			builderInstance.chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			builderInstance.chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
			
		//各テンションノートボタンを非押下状態に。
		//iiボタンは既に押下していた場合
			HarmonyBuilder.builderInstance.sevenIcon1.setImage(SVGApplication.seven_off);
			// Seventh buttons 1 and 3 to 7 go off unconditionally; button 2 goes off only on a
			// repeat ii click, detected below through iiOnImage.
			HarmonyBuilder.builderInstance.sevenIcon3.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon4.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon5.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon6.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon7.setImage(SVGApplication.seven_off);
			// Reading iiOnImage before the flag block sets it true is what separates a repeat ii
			// click from a first one.
			if(iiOnImage){
				isSeventh = false;
				HarmonyBuilder.builderInstance.sevenIcon2.setImage(SVGApplication.seven_off);
			}
			// With iiOnImage now the only true triad flag, a later exit from the ii button
			// restores its On image rather than Off.
			IOnImage = false;
			iiOnImage = true;
			iiiOnImage = false;
			IVOnImage = false;
			VOnImage = false;
			viOnImage = false;
			viiONImage = false;
			I7OnImage = false;
			ii7OnImage = false;
			iii7OnImage = false;
			IV7OnImage = false;
			V7OnImage = false;
			vi7OnImage = false;
			vii7OnImage = false;
			//ハーモニービルダー矢印のアイコンを変更する。
			builderInstance.arrowIcon
					.setImage(SVGApplication.arrow2Image);
		}

		//chord function iii が押されたとき、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtoniii)) {
			//各コードファンクションのアイコンを非押下状態に。（iiiを押下状態に）
			HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
					"function", "III");
			// Degree 3 stores "III". The arrow shown at the end of this branch is arrow3Image, so
			// it is a triad or seventh arrow depending on which command last filled the slots.
			builderInstance.chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOn);
			builderInstance.chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			builderInstance.chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			builderInstance.chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			builderInstance.chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			builderInstance.chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			builderInstance.chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
		//各テンションノートボタンを非押下状態に。（iiiボタンは場合によって）
			//iiiボタンは既に押下していた場合
			HarmonyBuilder.builderInstance.sevenIcon1.setImage(SVGApplication.seven_off);
			// The two lists differ only in which button is skipped: every seventh button except 3
			// goes off here, and button 3 depends on iiiOnImage.
			HarmonyBuilder.builderInstance.sevenIcon2.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon4.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon5.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon6.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon7.setImage(SVGApplication.seven_off);
			// Example: seven button 3 runs setBtnOnImage(3), which sets iiiOnImage; a following
			// iii click reaches this branch, clears sevenIcon3 and resets isSeventh to false.
			if(iiiOnImage){
				isSeventh = false;
				HarmonyBuilder.builderInstance.sevenIcon3.setImage(SVGApplication.seven_off);
			}
			IOnImage = false;
			iiOnImage = false;
			iiiOnImage = true;
			IVOnImage = false;
			VOnImage = false;
			viOnImage = false;
			viiONImage = false;
			I7OnImage = false;
			ii7OnImage = false;
			iii7OnImage = false;
			IV7OnImage = false;
			V7OnImage = false;
			vi7OnImage = false;
			vii7OnImage = false;
			//ハーモニービルダー矢印のアイコンを変更する。
			builderInstance.arrowIcon
					.setImage(SVGApplication.arrow3Image);
		}

		//chordFunctionButtonIV が押されたとき
		if (e.getSource().equals(builderInstance.chordFunctionButtonIV)) {
			//各コードファンクションのアイコンを非押下状態して、（IVを押下状態に）
			HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
					"function", "IV");
			// Degree 4 stores "IV", the same string seventh case 4 writes.
			builderInstance.chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOn);
			builderInstance.chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			builderInstance.chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			builderInstance.chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			builderInstance.chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			builderInstance.chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			builderInstance.chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
		//各テンションノートボタンを非押下状態に。（IVボタンは場合によって）
			//IVボタンは既に押下していた場合
			HarmonyBuilder.builderInstance.sevenIcon1.setImage(SVGApplication.seven_off);
			// All seventh buttons except 4 go off; button 4 is handled by the IVOnImage test
			// below.
			HarmonyBuilder.builderInstance.sevenIcon2.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon3.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon5.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon6.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon7.setImage(SVGApplication.seven_off);
			// Only a repeat IV click clears sevenIcon4 and isSeventh; a first IV click keeps
			// isSeventh as it was.
			if(IVOnImage){
				isSeventh = false;
				HarmonyBuilder.builderInstance.sevenIcon4.setImage(SVGApplication.seven_off);
			}
			IOnImage = false;
			iiOnImage = false;
			iiiOnImage = false;
			IVOnImage = true;
			VOnImage = false;
			viOnImage = false;
			viiONImage = false;
			I7OnImage = false;
			ii7OnImage = false;
			iii7OnImage = false;
			IV7OnImage = false;
			V7OnImage = false;
			vi7OnImage = false;
			vii7OnImage = false;
			//ハーモニービルダー矢印のアイコンを変更する。
			builderInstance.arrowIcon
					.setImage(SVGApplication.arrow4Image);
		}

		//chord function V が押されたとき、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtonV)) {
			//各コードファンクションのアイコンを非押下状態に。（Vを押下状態に）
			HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
					"function", "V");
			// Degree 5 stores "V" and lights only the V icon among the seven chord-function icons.
			builderInstance.chordFunctionIconV
					.setImage(SVGApplication.VmajorOn);
			builderInstance.chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			builderInstance.chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			builderInstance.chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			builderInstance.chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			builderInstance.chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			builderInstance.chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
		//各テンションノートボタンを非押下状態に。（Vボタンは場合によって）
			HarmonyBuilder.builderInstance.sevenIcon1.setImage(SVGApplication.seven_off);
			// The off list skips sevenIcon5, whose state depends on whether V was already
			// selected.
			HarmonyBuilder.builderInstance.sevenIcon2.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon3.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon4.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon6.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon7.setImage(SVGApplication.seven_off);
			// A repeat V click turns the lit seventh button 5 off and returns the builder to triad
			// mode in isSeventh.
			if(VOnImage){
				isSeventh = false;
				HarmonyBuilder.builderInstance.sevenIcon5.setImage(SVGApplication.seven_off);	
			}
			IOnImage = false;
			iiOnImage = false;
			iiiOnImage = false;
			IVOnImage = false;
			VOnImage = true;
			viOnImage = false;
			viiONImage = false;
			I7OnImage = false;
			ii7OnImage = false;
			iii7OnImage = false;
			IV7OnImage = false;
			V7OnImage = false;
			vi7OnImage = false;
			vii7OnImage = false;
			//ハーモニービルダー矢印のアイコンを変更する。
			builderInstance.arrowIcon
					.setImage(SVGApplication.arrow5Image);
		}

		//chord function vi が押されたとき、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtonvi)) {
			//各コードファンクションのアイコンを非押下状態。（viを押下状態に）
			HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
					"function", "VI");
			// Degree 6 stores "VI" although the button and icon fields use the lower-case vi name.
			builderInstance.chordFunctionIconvi
					.setImage(SVGApplication.vimajorOn);
			builderInstance.chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			builderInstance.chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			builderInstance.chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			builderInstance.chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			builderInstance.chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			builderInstance.chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
		//各テンションノートボタンを非押下状態に。（viボタンは場合によって）
			HarmonyBuilder.builderInstance.sevenIcon1.setImage(SVGApplication.seven_off);
			// Every seventh button except 6 goes off here.
			HarmonyBuilder.builderInstance.sevenIcon2.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon3.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon4.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon5.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon7.setImage(SVGApplication.seven_off);
			// viOnImage still holds the previous selection at this point, so only a second
			// consecutive vi click clears sevenIcon6.
			if(viOnImage){
				isSeventh = false;
				HarmonyBuilder.builderInstance.sevenIcon6.setImage(SVGApplication.seven_off);
			}
			IOnImage = false;
			iiOnImage = false;
			iiiOnImage = false;
			IVOnImage = false;
			VOnImage = false;
			viOnImage = true;
			viiONImage = false;
			I7OnImage = false;
			ii7OnImage = false;
			iii7OnImage = false;
			IV7OnImage = false;
			V7OnImage = false;
			vi7OnImage = false;
			vii7OnImage = false;
			//ハーモニービルダー矢印のアイコンを変更する。
			builderInstance.arrowIcon
					.setImage(SVGApplication.arrow6Image);
		}

		//chord function vii が押されたとき、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtonvii)) {
			//各コードファンクションのアイコンを非押下状態に。（viiを押下状態に）
			HarmonyBuilder.builderInstance.coloredNoteInfoMap.put(
					"function", "VII");
			// Degree 7 stores "VII". Its triad flag is named viiONImage, with capital ON, and it
			// is the flag set true below.
			builderInstance.chordFunctionIconvii
					.setImage(SVGApplication.viimajorOn);
			builderInstance.chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			builderInstance.chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			builderInstance.chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			builderInstance.chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			builderInstance.chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			builderInstance.chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			// Seventh buttons 1 to 6 go off; button 7 depends on viiONImage.
			HarmonyBuilder.builderInstance.sevenIcon1.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon2.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon3.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon4.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon5.setImage(SVGApplication.seven_off);
			HarmonyBuilder.builderInstance.sevenIcon6.setImage(SVGApplication.seven_off);
			// Example: after seven button 7 runs setBtnOnImage(7) and sets viiONImage, this vii
			// click clears sevenIcon7 and isSeventh.
			if(viiONImage){
				isSeventh = false;
				HarmonyBuilder.builderInstance.sevenIcon7.setImage(SVGApplication.seven_off);
			}
			// After this block viiONImage is the only true triad flag and all 7-suffixed flags are
			// false.
			IOnImage = false;
			iiOnImage = false;
			iiiOnImage = false;
			IVOnImage = false;
			VOnImage = false;
			viOnImage = false;
			viiONImage = true;
			I7OnImage = false;
			ii7OnImage = false;
			iii7OnImage = false;
			IV7OnImage = false;
			V7OnImage = false;
			vi7OnImage = false;
			vii7OnImage = false;
			//ハーモニービルダー矢印のアイコンを変更する。
			builderInstance.arrowIcon
					.setImage(SVGApplication.arrow7Image);
		}

		//addRemoveButton が押されたとき、、、
		if (e.getSource().equals(builderInstance.addRemoveButton)) {
			// square stays null when no element has id "square" or when its selectedObjectId names
			// no element. In those cases classAttr below also stays null.
			Element square = null;
			// Adding takes one of two routes. When the hint combo holds a non-empty selected item
			// and the selected object is a rest, the suggested chord is added; otherwise, when the
			// selected object is a note, a new chord is added. With neither, the click only runs
			// the shared tail of this method.
			String squareId = null;
			//選択枠の要素を取得
			Element squareElement = SVGApplication.document.getElementById("square");
			// The selection frame is a marker whose selectedObjectId attribute holds the id of the
			// object it surrounds, so a second getElementById call is needed to reach the selected
			// note or rest.
			if (squareElement != null) {
				//選択枠が指すオブジェクトIDの取得
				squareId = ((Element) squareElement)
						.getAttributeNS(null, "selectedObjectId");
				//選択中のオブジェクトを取得
				square = SVGApplication.document.getElementById(squareId);
			}
			//選択中オブジェクトのクラスネーム
			String classAttr = null;
			//選択中オブジェクトがある場合
			if (square != null) {
				//選択中オブジェクトのクラスネームの取得
				classAttr = (String) ((Element) square).getAttributeNS(null,
						"className");
			}
			//ヒントバーで次の和音が選択されていて、また、選択中オブジェクトが休符の場合、、、
			if (builderInstance.findNextChordCombo.getSelectedItem() != null
					&& !builderInstance.findNextChordCombo.getSelectedItem()
							.equals("") && ClassName.isRest(classAttr)) {
				//提案された和音を追加する。
				AddChordAction.addSuggestedChord();
			}
			//選択中オブジェクトが音符の場合、、、
			else if (classAttr != null && ClassName.isNote(classAttr)) {
				//新しいコードの追加
				SVGApplication.getInstance().addNewChord();
			}
		}

		//removeButton が押された場合、、、
		if (e.getSource().equals(builderInstance.removeButton)) {
			//やり直しスタックを空に
			SVGApplication.redoStack.removeAllElements();
			//選択和音を除く
			SVGApplication.getInstance().removeSelectedChord();
		}


		//findButton が押された場合、、、、
		if (e.getSource().equals(builderInstance.findButton)) {
			//ヒントバーを空に
			builderInstance.findNextChordCombo.removeAllItems();
			//次の和音候補を検索する。
			FindChordAction.performAction();
			//和音選択肢のポップアップを表示
			builderInstance.findNextChordCombo.showPopup();
		}
		//もし、findbuttonでもremove ボタンでもadd ボタンでもないとき、、、
		if (!(e.getSource().equals(builderInstance.findButton))
				&& (!(e.getSource().equals(builderInstance.removeButton)))
				&& (!(e.getSource().equals(builderInstance.addRemoveButton)))) {
			//色付き音符画像をリセット
			builderInstance.setColoredNoteImage(null);
		}
		// This runs after every click, whatever its source. Before it, any click other than find,
		// remove or add/remove has already cleared the coloured-note image. Exceptions from the
		// preparation-button handling are printed and swallowed, so the panel still repaints and
		// focus still returns to the canvas.
		try {
			//ヒントボタンとチェックボタンの活性化を実行
			new HandleCheckerButtonActivationThread().handlePreparationButton();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		//ビルダーの再描画
		builderInstance.builderFoundationPanel.revalidate();
		// Focus is given back to the SVG canvas at the end of every click, so the canvas, not the
		// clicked button, receives the next key events.
		builderInstance.builderFoundationPanel.repaint();
		//canvasのフォーカス設定
		SVGApplication.svgCanvas.grabFocus();

	}

	/**
	 * mouseClicked
	 * 何もしない
	 * @param e: マウスイベント
	 */
	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * mouseEntered
	 * マウスイベントが入ったとき、、、
	 * @param e: マウスイベント
	 */
	public void mouseEntered(MouseEvent e) {
		//ハーモニービルダーインスタンス取得
		builderInstance = HarmonyBuilder.builderInstance;
		//addImage 上フラグオンかつ、対象ボタン = 追加ボタンのとき、、、
		if (addImageUp && e.getSource().equals(builderInstance.addRemoveButton)) {
		}

		//removeImage 上フラグオンかつ、対象ボタン = 削除ボタンのとき、、、
		if (removeImageUp
				&& e.getSource().equals(builderInstance.removeButton)) {
		}

		//findImage 上フラグオンかつ、対象ボタン = ヒントボタンのとき、、、
		if (findImageUp && e.getSource().equals(builderInstance.findButton)) {
		}

		//転回ボタン
		if (e.getSource().equals(builderInstance.thirdInversionButton)) {
		}
		//転回ボタン
		if (e.getSource().equals(builderInstance.secondInversionButton)) {
		}
		//転回ボタン
		if (e.getSource().equals(builderInstance.firstInversionButton)) {
		}
		//転回ボタン
		if (e.getSource().equals(builderInstance.rootInversionButton)) {
		}
		//優先ボタンがオーバーされた時
		if (e.getSource().equals(builderInstance.fstPriorityButton)) {
			//優先ボタンイメージが上なら、、、
			if (builderInstance.firstIcon.getImage().equals(
					SVGApplication.firstUp)) {
				//優先ボタンイメージをオーバーに
				builderInstance.firstIcon
						.setImage(SVGApplication.firstOver);
			}
		}
		//優先ボタンがオーバーされた時
		if (e.getSource().equals(builderInstance.secondPriorityButton)) {
			//優先ボタンイメージが上なら、、、
			if (builderInstance.secondIcon.getImage().equals(
					SVGApplication.secondUp)) {
				//優先ボタンイメージをオーバーに
				builderInstance.secondIcon
						.setImage(SVGApplication.secondOver);
			}
		}
		//優先ボタンがオーバーされた時
		if (e.getSource().equals(builderInstance.thirdPriorityButton)) {
			//優先ボタンイメージが上なら、、、
			if (builderInstance.thirdIcon.getImage().equals(
					SVGApplication.thirdUp)) {
				//優先ボタンイメージをオーバーに
				builderInstance.thirdIcon
						.setImage(SVGApplication.thirdOver);
			}
		}
		//優先ボタンがオーバーされた時
		if (e.getSource().equals(builderInstance.fourthPriorityButton)) {
			// Hover lifts a priority icon only from Up to Over. A Down (selected) icon keeps its
			// image, and mouseExited turns Over back to Up, so entering and leaving an unselected
			// priority button leaves it Up.
			if (builderInstance.fourthIcon.getImage().equals(
					SVGApplication.fourthUp)) {
				//優先ボタンイメージをオーバーに
				builderInstance.fourthIcon
						.setImage(SVGApplication.fourthOver);
			}
		}
		//canvasのフォーカスを設定
		SVGApplication.svgCanvas.grabFocus();
	}

	/**
	 * mouseExited
	 * マウスイベントがボタンから離れた時、、、
	 * @param e: マウスイベント
	 */
	public void mouseExited(MouseEvent e) {
		//ハーモニービルダーインスタンスの取得
		builderInstance = HarmonyBuilder.builderInstance;




		//三和音が選ばれた場合、、、
		if (builderInstance.triadIcon.getImage().equals(
				SVGApplication.triadDown)) {

			//chord function I がオーバーから退かれたとき
			if (e.getSource().equals(builderInstance.chordFunctionButtonI)) {
				//各コードファンクションのアイコンを上にする(押下状態のものは除く)
				if (builderInstance.chordFunctionIconI.getImage().equals(
						SVGApplication.ImajorPress)
						&& !IOnImage) {
					builderInstance.chordFunctionIconI
							.setImage(SVGApplication.ImajorOff);
				}
				// This is a separate test from the one above, so a selected degree is redrawn On
				// even when its icon was not showing Press.
				if (IOnImage) {
					builderInstance.chordFunctionIconI
							.setImage(SVGApplication.ImajorOn);
				}

			}
			//chord function ii がオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtonii)) {
				//各コードファンクションのアイコンを上にする(押下状態のものは除く)
				if (builderInstance.chordFunctionIconii.getImage().equals(
						SVGApplication.iimajorPress)
						&& !iiOnImage) {
					// ii returns from Press to Off only when iiOnImage is false, so a selected ii
					// is never shown Off on exit.
					builderInstance.chordFunctionIconii
							.setImage(SVGApplication.iimajorOff);
				}
				// A selected ii gets its On image back, replacing any Press image from the last
				// press.
				if (iiOnImage) {
					builderInstance.chordFunctionIconii
							.setImage(SVGApplication.iimajorOn);
				}
			}
			//chord function iii がオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtoniii)) {

				//各コードファンクションのアイコンを上にする(押下状態のものは除く)
				if (builderInstance.chordFunctionIconiii.getImage().equals(
						SVGApplication.iiimajorPress)
						&& !iiiOnImage) {
					// The same press-to-off rule for iii, keyed on iiiOnImage.
					builderInstance.chordFunctionIconiii
							.setImage(SVGApplication.iiimajorOff);
				}
				// A selected iii is restored to On after a press and exit.
				if (iiiOnImage) {
					builderInstance.chordFunctionIconiii
							.setImage(SVGApplication.iiimajorOn);
				}
			}
			//chord function vi がオーバーから退かれたとき
			if (e.getSource().equals(builderInstance.chordFunctionButtonvi)) {
				//各コードファンクションのアイコンを上にする(押下状態のものは除く)
				if (builderInstance.chordFunctionIconvi.getImage().equals(
						SVGApplication.vimajorPress)
						&& !viOnImage) {
					// The vi branch is checked before V and IV. Order does not matter, since only
					// one source can match.
					builderInstance.chordFunctionIconvi
							.setImage(SVGApplication.vimajorOff);
				}
				// viOnImage true restores the On image for vi.
				if (viOnImage) {
					builderInstance.chordFunctionIconvi
							.setImage(SVGApplication.vimajorOn);
				}

			}
			//chord function V がオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtonV)) {
				//各コードファンクションのアイコンを上にする(押下状態のものは除く)
				if (builderInstance.chordFunctionIconV.getImage().equals(
						SVGApplication.VmajorPress)
						&& !VOnImage) {
					// V drops from Press to Off unless it is the selected degree.
					builderInstance.chordFunctionIconV
							.setImage(SVGApplication.VmajorOff);
				}
				// A selected V is restored to its On image.
				if (VOnImage) {
					builderInstance.chordFunctionIconV
							.setImage(SVGApplication.VmajorOn);
				}
			}
			//chord function IV がオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtonIV)) {
				//各コードファンクションのアイコンを上にする(押下状態のものは除く)
				if (builderInstance.chordFunctionIconIV.getImage().equals(
						SVGApplication.IVmajorPress)
						&& !IVOnImage) {
					// IV follows the same rule, keyed on IVOnImage.
					builderInstance.chordFunctionIconIV
							.setImage(SVGApplication.IVmajorOff);
				}
				// A selected IV is restored to its On image.
				if (IVOnImage) {
					builderInstance.chordFunctionIconIV
							.setImage(SVGApplication.IVmajorOn);
				}
			}
			//chord function vii がオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtonvii)) {
				//各コードファンクションのアイコンを上にする(押下状態のものは除く)
				if (builderInstance.chordFunctionIconvii.getImage().equals(
						SVGApplication.viimajorPress)
						&& !viiONImage) {
					// vii uses viiONImage, the capital-ON flag set by the vii click handler and
					// setBtnOnImage(7).
					builderInstance.chordFunctionIconvii
							.setImage(SVGApplication.viimajorOff);
				}
				// A selected vii is restored to its On image.
				if (viiONImage) {
					builderInstance.chordFunctionIconvii
							.setImage(SVGApplication.viimajorOn);
				}

			}
			//3rd Inversionがオーバーから退かれたとき


			if (e.getSource().equals(builderInstance.thirdInversionButton)
					&& !builderInstance.thirdInversionIcon
							.getImage()
							.equals(SVGApplication.thirdInversionDown)) {
				//3rd Inversionボタンを新しいIconにリセットする。
				builderInstance.thirdInversionButton
						.setIcon(builderInstance.thirdInversionIcon = new ImageIcon());
				// A fresh ImageIcon replaces both the button's icon and the builder's
				// thirdInversionIcon field, so later image comparisons in actionPerformed read
				// this new object holding the Up image. A Down icon is skipped by the test above,
				// which keeps the selected inversion visible.
				builderInstance.thirdInversionIcon
						.setImage(SVGApplication.thirdInversionUp);
			}
			//2nd Inversionがオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.secondInversionButton)
					&& !builderInstance.secondInversionIcon
							.getImage()
							.equals(SVGApplication.secondInversionDown)) {
				//2nd Inversionボタンを新しいIconにリセットする。
				builderInstance.secondInversionButton
						.setIcon(builderInstance.secondInversionIcon = new ImageIcon());
				// Second inversion gets the same treatment: any non-down image, including Over,
				// becomes Up on a fresh icon object.
				builderInstance.secondInversionIcon
						.setImage(SVGApplication.secondInversionUp);
			}
			//1st Inversionがオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.firstInversionButton)
					&& !builderInstance.firstInversionIcon
							.getImage()
							.equals(SVGApplication.firstInversionDown)) {
				//1st Inversionボタンを新しいIconにリセットする。
				builderInstance.firstInversionButton
						.setIcon(builderInstance.firstInversionIcon = new ImageIcon());
				// The first-inversion field is reassigned as well, so code that keeps a reference
				// to the old icon no longer sees the button's image.
				builderInstance.firstInversionIcon
						.setImage(SVGApplication.firstInversionUp);
			}
			//Root Positionがオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.rootInversionButton)
					&& !builderInstance.rootPositionIcon
							.getImage()
							.equals(SVGApplication.rootPositionDown)) {
				//ボタンを新しいIconにリセットする。
				builderInstance.rootInversionButton
						.setIcon(builderInstance.rootPositionIcon = new ImageIcon());
				// Root position reassigns rootPositionIcon, the field that actionPerformed and the
				// other inversion branches compare against.
				builderInstance.rootPositionIcon
						.setImage(SVGApplication.rootPositionUp);
			}
			//1st Choice優先ボタンがオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.fstPriorityButton)
					&& !builderInstance.firstIcon
							.getImage()
							.equals(SVGApplication.firstDown)) {
				//1st Choice優先ボタンのIconを上に戻す。
				builderInstance.firstIcon
						.setImage(SVGApplication.firstUp);
			}
			//2nd Choice 優先ボタンがオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.secondPriorityButton)
					&& !builderInstance.secondIcon
							.getImage()
							.equals(SVGApplication.secondDown)) {
				//2nd Choice 優先ボタンのIconを上に戻す。
				builderInstance.secondIcon
						.setImage(SVGApplication.secondUp);
			}
			//3rd Choice 優先ボタンがオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.thirdPriorityButton)
					&& !builderInstance.thirdIcon
							.getImage()
							.equals(SVGApplication.thirdDown)) {
				//3rd Choice優先ボタンのIconを上に戻す。
				builderInstance.thirdIcon
						.setImage(SVGApplication.thirdUp);
			}
			//4ｔｈ Choice優先ボタンがオーバーから退かれたとき、、、
			if (e.getSource().equals(builderInstance.fourthPriorityButton)
					&& !builderInstance.fourthIcon
							.getImage()
							.equals(SVGApplication.fourthDown)) {
				// 4th Choice優先ボタンのIconを上に戻す。
				builderInstance.fourthIcon
						.setImage(SVGApplication.fourthUp);
			}
		
		//テンションノートボタンがオーバーから退かれたとき、、、
		if (e.getSource() instanceof JButton) {
			// The suffix test applies to any JButton source, not only seventh buttons. The
			// matching sevenIcon is reset only when it shows seven_press, so a lit seven_on
			// selection survives the exit. Example: leaving a button whose command ends in "3"
			// while sevenIcon3 shows seven_press turns it to seven_off.
			JButton b = (JButton) e.getSource();
			//テンションノートボタン1がオーバーから退かれたとき、、、
			if (b.getActionCommand().endsWith("1")) {
				//ボタンIconに押下イメージが設定されている場合、、、
				if (builderInstance.sevenIcon1.getImage().equals(
						SVGApplication.seven_press)) {
					//ボタンを初期通り上の状態にする
					builderInstance.sevenIcon1
							.setImage(SVGApplication.seven_off);
				}
			}
			//テンションノートボタン2がオーバーから退かれたとき、、、
			else if (b.getActionCommand().endsWith("2")) {
				//ボタンIconに押下イメージが設定されている場合、、、
				if (builderInstance.sevenIcon2.getImage().equals(
						SVGApplication.seven_press)) {
					//ボタンを初期通り上の状態にする
					builderInstance.sevenIcon2
							.setImage(SVGApplication.seven_off);
				}
			}
			//テンションノートボタン3がオーバーから退かれたとき、、、
			else if (b.getActionCommand().endsWith("3")) {
				//ボタンIconに押下イメージが設定されている場合、、、
				if (builderInstance.sevenIcon3.getImage().equals(
						SVGApplication.seven_press)) {
					//ボタンを初期通り上の状態にする
					builderInstance.sevenIcon3
							.setImage(SVGApplication.seven_off);
				}
			}
			//テンションノートボタン4がオーバーから退かれたとき、、、
			else if (b.getActionCommand().endsWith("4")) {
				//ボタンIconに押下イメージが設定されている場合、、、
				if (builderInstance.sevenIcon4.getImage().equals(
						SVGApplication.seven_press)) {
					//ボタンを初期通り上の状態にする
					builderInstance.sevenIcon4
							.setImage(SVGApplication.seven_off);
				}
			}
			//テンションノートボタン5がオーバーから退かれたとき、、、
			else if (b.getActionCommand().endsWith("5")) {
				//ボタンIconに押下イメージが設定されている場合、、、
				if (builderInstance.sevenIcon5.getImage().equals(
						SVGApplication.seven_press)) {
					//ボタンを初期通り上の状態にする
					builderInstance.sevenIcon5
							.setImage(SVGApplication.seven_off);
				}
			}
			//テンションノートボタン6がオーバーから退かれたとき、、、
			else if (b.getActionCommand().endsWith("6")) {
				//ボタンIconに押下イメージが設定されている場合、、、
				if (builderInstance.sevenIcon6.getImage().equals(
						SVGApplication.seven_press)) {
					//ボタンを初期通り上の状態にする
					builderInstance.sevenIcon6
							.setImage(SVGApplication.seven_off);
				}
			}
			//テンションノートボタン7がオーバーから退かれたとき、、、
			else if (b.getActionCommand().endsWith("7")) {
				//ボタンIconに押下イメージが設定されている場合、、、
				if (builderInstance.sevenIcon7.getImage().equals(
						SVGApplication.seven_press)) {
					//ボタンを初期通り上の状態にする
					builderInstance.sevenIcon7
							.setImage(SVGApplication.seven_off);
				}
			}
		}
	}

		//7thコードが選ばれた場合、、、
		if (builderInstance.seventhIcon.getImage().equals(
				SVGApplication.seventhDown)) {
			//7thコードのChord functionが、Iのコードのオーバー外れになった場合、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtonI)) {
				//押下画像が設定されている場合
				if (builderInstance.chordFunctionIconI.getImage().equals(
						SVGApplication.I7majorPress)) {
					//ボタンIconを上に戻す。
					builderInstance.chordFunctionIconI
							.setImage(SVGApplication.I7majorOff);
				}
				// This seventh-chord path runs only while seventhIcon shows seventhDown and uses
				// the 7-variant images. A Press image always drops to Off, and I7OnImage then
				// decides whether the icon is redrawn On. Every chord-function click in
				// actionPerformed sets all the 7-suffixed flags false.
				if (I7OnImage) {
					builderInstance.chordFunctionIconI
							.setImage(SVGApplication.I7majorOn);
				}
			}
			//7thコードのChord functionが、iiのコードのオーバー外れになった場合、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtonii)) {
				// Unlike the triad path, the Press test here does not check the selection flag;
				// the later ii7OnImage test alone restores On.
				if (builderInstance.chordFunctionIconii.getImage().equals(
						SVGApplication.ii7majorPress)) {
					// ii7majorPress becomes ii7majorOff on exit.
					builderInstance.chordFunctionIconii
							.setImage(SVGApplication.ii7majorOff);
				}
				// ii7OnImage true overrides the Off just set with the On image.
				if (ii7OnImage) {
					builderInstance.chordFunctionIconii
							.setImage(SVGApplication.ii7majorOn);
				}
			}
			//7thコードのChord functionが、iiiのコードのオーバー外れになった場合、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtoniii)) {
				// iii follows the same Press-to-Off and then flag-to-On order.
				if (builderInstance.chordFunctionIconiii.getImage().equals(
						SVGApplication.iii7majorPress)) {
					builderInstance.chordFunctionIconiii
							.setImage(SVGApplication.iii7majorOff);
				}
				if (iii7OnImage) {
					builderInstance.chordFunctionIconiii
							.setImage(SVGApplication.iii7majorOn);
				}
			}
			//7thコードのChord functionが、viのコードのオーバー外れになった場合、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtonvi)) {
				// vi uses vi7majorPress and vi7majorOff.
				if (builderInstance.chordFunctionIconvi.getImage().equals(
						SVGApplication.vi7majorPress)) {
					builderInstance.chordFunctionIconvi
							.setImage(SVGApplication.vi7majorOff);
				}
				if (vi7OnImage) {
					builderInstance.chordFunctionIconvi
							.setImage(SVGApplication.vi7majorOn);
				}
			}
			//7thコードのChord functionが、Vのコードのオーバー外れになった場合、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtonV)) {
				// V uses the V7 images and V7OnImage.
				if (builderInstance.chordFunctionIconV.getImage().equals(
						SVGApplication.V7majorPress)) {
					builderInstance.chordFunctionIconV
							.setImage(SVGApplication.V7majorOff);
				}
				if (V7OnImage) {
					builderInstance.chordFunctionIconV
							.setImage(SVGApplication.V7majorOn);
				}
			}
			//7thコードのChord functionが、IVのコードのオーバー外れになった場合、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtonIV)) {
				// IV uses the IV7 images and IV7OnImage.
				if (builderInstance.chordFunctionIconIV.getImage().equals(
						SVGApplication.IV7majorPress)) {
					builderInstance.chordFunctionIconIV
							.setImage(SVGApplication.IV7majorOff);
				}
				if (IV7OnImage) {
					builderInstance.chordFunctionIconIV
							.setImage(SVGApplication.IV7majorOn);
				}
			}
			//7thコードのChord functionが、viiのコードのオーバー外れになった場合、、、
			if (e.getSource().equals(builderInstance.chordFunctionButtonvii)) {
				// vii uses the vii7 images and vii7OnImage, with lower-case On in the flag name.
				if (builderInstance.chordFunctionIconvii.getImage().equals(
						SVGApplication.vii7majorPress)) {
					builderInstance.chordFunctionIconvii
							.setImage(SVGApplication.vii7majorOff);
				}
				if (vii7OnImage) {
					builderInstance.chordFunctionIconvii
							.setImage(SVGApplication.vii7majorOn);
				}
			}
		}
		//追加ボタンから離れ、イメージ上フラグがオンの時、、、
		if (e.getSource().equals(builderInstance.addRemoveButton)
				&& addImageUp) {
			//追加ボタンのimageがオーバーの場合
			if (builderInstance.addRemoveChordIcon.getImage().equals(
					SVGApplication.addRemoveOver)) {
				// Over returns to Up only while addImageUp is true. A Down image left by
				// mousePressed is not matched here; mouseReleased restores it to Up.
				builderInstance.addRemoveChordIcon
						.setImage(SVGApplication.addRemoveUp);
			}
		}
		//削除ボタンから離れ、削除ボタンイメージ上フラグがオンの時、、、
		if (e.getSource().equals(builderInstance.removeButton)
				&& removeImageUp) {
			//削除ボタンのimageがオーバーの場合
			if (builderInstance.removeIcon.getImage().equals(
					SVGApplication.removeOver)) {
				// The remove button follows the same rule, gated by removeImageUp; the find button
				// below is gated by findImageUp.
				builderInstance.removeIcon
						.setImage(SVGApplication.removeUp);
			}
		}
		//ヒントボタンから離れ、ヒントボタンイメージ上フラグがオンの時、、、
		if (e.getSource().equals(builderInstance.findButton) && findImageUp) {
			//ボタンIconにオーバーのIconが設定されている場合、、、
			if (builderInstance.findIcon.getImage().equals(
					SVGApplication.findOver)) {
				//ボタンIconを上向きに設定
				builderInstance.findIcon.setImage(SVGApplication.findUp);
			}
		}
		//フォーカスをcanvasに設定
		SVGApplication.svgCanvas.grabFocus();
	}

	/**
	 * mousePressed
	 * マウスイベントが、ボタンを押す時、、、
	 * @param e: マウスイベント
	 */
	public void mousePressed(MouseEvent e) {
		// The source is cast to JButton for the action-command tests below. Because a JButton
		// fires its action on release, this press handler runs before actionPerformed, and
		// isSeventh is recomputed here from the pressed button alone.
		JButton b = (JButton) e.getSource();
		// A command starting with "sevenButton" selects the seventh path below; any other button,
		// including chord-function buttons, selects the triad path.
		if(e.getSource() instanceof JButton){
		
			//クリックされたボタンはテンションノートボタンの場合、、、
			if(b.getActionCommand().startsWith("sevenButton")){
				isSeventh = true;
			}else{
				isSeventh = false;
			}
		}
		//ハーモニービルダーインスタンスの取得。
		builderInstance = HarmonyBuilder.builderInstance;
		//ヒントボタンが押された場合、、、
		if (e.getSource().equals(builderInstance.findButton)) {
			//ボタンIconに下向きのIconを設定
			builderInstance.findIcon.setImage(SVGApplication.findDown);

		}
		//追加ボタンが押された時、、、
		if (e.getSource().equals(builderInstance.addRemoveButton)) {
			//ボタンIconに下向きのIconを設定
			builderInstance.addRemoveChordIcon
					.setImage(SVGApplication.addRemoveDown);

		}
		//削除ボタンが押された時、、、
		if (e.getSource().equals(builderInstance.removeButton)) {
			//ボタンIconに下向きのIconを設定
			builderInstance.removeIcon.setImage(SVGApplication.removeDown);
		}
		//テンションノートコードじゃなかった場合、、、
		if (!isSeventh) {
			
		// Triad path: each chord-function button shows its Press image and plays its degree as a
		// triad in the key currently selected in targetKeyComboBoxForNextChordMode. mouseExited
		// later returns Press to Off or On. The combo value is passed as is, so a null selection
		// reaches PlayChordFunction unchanged.
		String type = "triad";
		//I chord functionButtonが押された時、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtonI)) {
			//IのChordtFanctionButtonImageを押された状態にする
			builderInstance.chordFunctionIconI
					.setImage(SVGApplication.ImajorPress);

			// The degree is passed as an upper-case Roman numeral, the same strings
			// actionPerformed writes as the function in coloredNoteInfoMap.
			playChordFunction("I",
					(String) builderInstance.targetKeyComboBoxForNextChordMode
							.getSelectedItem(), type);

		}

		//IIChord functionButtonが押された時、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtonii)) {
			//iiのChordtFanctionButtonImageを押された状態にする
			builderInstance.chordFunctionIconii
					.setImage(SVGApplication.iimajorPress);
			// Pressing ii plays "II" and shows iimajorPress until the mouse leaves or the click's
			// icon updates replace it.
			playChordFunction("II",
					(String) builderInstance.targetKeyComboBoxForNextChordMode
							.getSelectedItem(), type);
		}

		//IIIChord functionButtonが押された時、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtoniii)) {
			//iiiのChordtFanctionButtonImageを押された状態にする
			builderInstance.chordFunctionIconiii
					.setImage(SVGApplication.iiimajorPress);
			// Sound starts on press, not on click, so a chord plays even if the mouse is dragged
			// off before release.
			playChordFunction("III",
					(String) builderInstance.targetKeyComboBoxForNextChordMode
							.getSelectedItem(), type);
		}
		//VIChord functionButtonが押された時、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtonvi)) {
			//viのChordtFanctionButtonImageを押された状態にする
			builderInstance.chordFunctionIconvi
					.setImage(SVGApplication.vimajorPress);
			// vi plays "VI" with the triad type set above.
			playChordFunction("VI",
					(String) builderInstance.targetKeyComboBoxForNextChordMode
							.getSelectedItem(), type);
		}
		//V Chord functionButtonが押された時、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtonV)) {
			//VのChordtFanctionButtonImageを押された状態にする
			builderInstance.chordFunctionIconV
					.setImage(SVGApplication.VmajorPress);
			// V plays "V" as a triad.
			playChordFunction("V",
					(String) builderInstance.targetKeyComboBoxForNextChordMode
							.getSelectedItem(), type);
		}
		//IV Chord functionButtonが押された時、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtonIV)) {
			//IVのChordtFanctionButtonImageを押された状態にする
			builderInstance.chordFunctionIconIV
					.setImage(SVGApplication.IVmajorPress);
			// IV plays "IV" as a triad.
			playChordFunction("IV",
					(String) builderInstance.targetKeyComboBoxForNextChordMode
							.getSelectedItem(), type);
		}
		//VII Chord functionButtonが押された時、、、
		if (e.getSource().equals(builderInstance.chordFunctionButtonvii)) {
			//viiのChordtFanctionButtonImageを押された状態にする
			builderInstance.chordFunctionIconvii
					.setImage(SVGApplication.viimajorPress);
			// vii plays "VII" as a triad.
			playChordFunction("VII",
					(String) builderInstance.targetKeyComboBoxForNextChordMode
							.getSelectedItem(), type);
		}
		}
		//テンションノートがクリックされた時、、、
		if(isSeventh){
			// Seventh path: the last character of the command selects both the icon and the
			// degree. For example, "sevenButton4" presses sevenIcon4 and plays "IV" as a seventh.
			// The tests are independent ifs, but a command has only one last character, so at most
			// one matches.
			String type = "seventh";
			
			// A command ending in "1" gives degree I.
			if (b.getActionCommand().endsWith("1")) {
				// The Press image shown here is reset to seven_off by mouseExited when the mouse
				// leaves while triadIcon is down.
				HarmonyBuilder.builderInstance.sevenIcon1.setImage(SVGApplication.seven_press);
				// The type string is lower-case "seventh", unlike the "Seventh" value
				// actionPerformed stores in the map.
				playChordFunction("I",
						(String) builderInstance.targetKeyComboBoxForNextChordMode
								.getSelectedItem(), type);
		}
			// A command ending in "2" gives degree II.
			if (b.getActionCommand().endsWith("2")) {
				HarmonyBuilder.builderInstance.sevenIcon2.setImage(SVGApplication.seven_press);
				playChordFunction("II",
						(String) builderInstance.targetKeyComboBoxForNextChordMode
								.getSelectedItem(), type);
			}
			// A command ending in "3" gives degree III.
			if (b.getActionCommand().endsWith("3")) {
				HarmonyBuilder.builderInstance.sevenIcon3.setImage(SVGApplication.seven_press);
				playChordFunction("III",
						(String) builderInstance.targetKeyComboBoxForNextChordMode
								.getSelectedItem(), type);
			}
			// A command ending in "4" gives degree IV.
			if (b.getActionCommand().endsWith("4")) {
				HarmonyBuilder.builderInstance.sevenIcon4.setImage(SVGApplication.seven_press);
				playChordFunction("IV",
						(String) builderInstance.targetKeyComboBoxForNextChordMode
								.getSelectedItem(), type);
			}
			// A command ending in "5" gives degree V.
			if (b.getActionCommand().endsWith("5")) {
				HarmonyBuilder.builderInstance.sevenIcon5.setImage(SVGApplication.seven_press);
				playChordFunction("V",
						(String) builderInstance.targetKeyComboBoxForNextChordMode
								.getSelectedItem(), type);
			}
			// A command ending in "6" gives degree VI.
			if (b.getActionCommand().endsWith("6")) {
				HarmonyBuilder.builderInstance.sevenIcon6.setImage(SVGApplication.seven_press);
				playChordFunction("VI",
						(String) builderInstance.targetKeyComboBoxForNextChordMode
								.getSelectedItem(), type);
			}
			// A command ending in "7" gives degree VII.
			if (b.getActionCommand().endsWith("7")) {
				HarmonyBuilder.builderInstance.sevenIcon7.setImage(SVGApplication.seven_press);
				playChordFunction("VII",
						(String) builderInstance.targetKeyComboBoxForNextChordMode
								.getSelectedItem(), type);
				
			}
			
		}
		//フォーカスをcanvasに設定
		SVGApplication.svgCanvas.grabFocus();
	}

	/**
	 * mouseReleased
	 * マウスイベントが、ボタンを離してから、、、
	 * @param e: マウスイベント
	 */
	public void mouseReleased(MouseEvent e) {
		//ハーモニービルダーインスタンスの取得
		builderInstance = HarmonyBuilder.builderInstance;
		//ヒントボタンが押された場合、、、
		if (e.getSource().equals(builderInstance.findButton)) {
			//ヒントボタンのIconに上向き画像を設定
			builderInstance.findIcon.setImage(SVGApplication.findUp);
		}
		//追加ボタンが押された場合、、、
		if (e.getSource().equals(builderInstance.addRemoveButton)) {
			//追加ボタンのIconに上向き画像を設定
			builderInstance.addRemoveChordIcon
					.setImage(SVGApplication.addRemoveUp);

		}
		//削除ボタンが押された場合、、、
		if (e.getSource().equals(builderInstance.removeButton)) {
			//ボタンIconに上向き画像を設定
			builderInstance.removeIcon.setImage(SVGApplication.removeUp);

		}
	}

	/**
	 * playChordFunction
	 * 指定したchordファンクションの和音を再生する。
	 * @param function: chordファンクション
	 * @param key: 調
	 * @param chordType: 和音タイプ
	 */
	public void playChordFunction(String function, String key, String chordType) {
		// A new PlayChordFunction is built for each call, and the function, key and chord type are
		// passed through without checks.
		new PlayChordFunction(function, key, chordType).play();
	}

	/**
	 * setBtnOnImage
	 * 対象のテンションノートボタンとコードファンクションのIconを選択状態に設定する
	 * @param i: 対象のボタンインデックス
	 */
	public void setBtnOnImage(int i) {
		// An index from 1 to 7 selects one degree. Its seventh button goes to seven_on and its
		// chord-function icon to the triad On image, every other seventh and chord-function icon
		// goes Off, and that degree's triad flag becomes the only true one. The 7-suffixed flags
		// are not touched, and any other index changes nothing. The builder is read through
		// getBuilderInstance() on each line rather than through the cached builderInstance field.
		if (i == 1) {
			HarmonyBuilder.getBuilderInstance().sevenIcon1
					.setImage(SVGApplication.seven_on);
			HarmonyBuilder.getBuilderInstance().sevenIcon2
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon3
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon4
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon5
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon6
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon7
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconI
					.setImage(SVGApplication.ImajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
			IOnImage = true;
			iiOnImage = false;
			iiiOnImage = false;
			IVOnImage = false;
			VOnImage = false;
			viOnImage = false;
			viiONImage = false;

		} else if (i == 2) {
			// Index 2 lights sevenIcon2 and the ii icon and clears the rest.
			HarmonyBuilder.getBuilderInstance().sevenIcon1
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon2
					.setImage(SVGApplication.seven_on);
			HarmonyBuilder.getBuilderInstance().sevenIcon3
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon4
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon5
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon6
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon7
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconii
					.setImage(SVGApplication.iimajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
			// iiOnImage becomes the only true triad flag, which mouseExited reads to keep the ii
			// icon On after a hover.
			IOnImage = false;
			iiOnImage = true;
			iiiOnImage = false;
			IVOnImage = false;
			VOnImage = false;
			viOnImage = false;
			viiONImage = false;

		} else if (i == 3) {
			// Index 3 lights sevenIcon3 and the iii icon.
			HarmonyBuilder.getBuilderInstance().sevenIcon1
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon2
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon3
					.setImage(SVGApplication.seven_on);
			HarmonyBuilder.getBuilderInstance().sevenIcon4
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon5
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon6
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon7
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
			IOnImage = false;
			iiOnImage = false;
			iiiOnImage = true;
			IVOnImage = false;
			VOnImage = false;
			viOnImage = false;
			viiONImage = false;

		}
		// This test starts a new if chain. Since i equals only one value, the outcome matches a
		// continued else-if chain: indexes 1 to 3 never reach cases 4 to 7.
		if (i == 4) {
			// Index 4 lights sevenIcon4 and the IV icon.
			HarmonyBuilder.getBuilderInstance().sevenIcon1
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon2
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon3
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon4
					.setImage(SVGApplication.seven_on);
			HarmonyBuilder.getBuilderInstance().sevenIcon5
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon6
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon7
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
			IOnImage = false;
			iiOnImage = false;
			iiiOnImage = false;
			IVOnImage = true;
			VOnImage = false;
			viOnImage = false;
			viiONImage = false;

		} else if (i == 5) {
			// Index 5 lights sevenIcon5 and the V icon and clears every other icon of both rows.
			HarmonyBuilder.getBuilderInstance().sevenIcon1
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon2
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon3
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon4
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon5
					.setImage(SVGApplication.seven_on);
			HarmonyBuilder.getBuilderInstance().sevenIcon6
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon7
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconV
					.setImage(SVGApplication.VmajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
			IOnImage = false;
			iiOnImage = false;
			iiiOnImage = false;
			IVOnImage = false;
			VOnImage = true;
			viOnImage = false;
			viiONImage = false;

		} else if (i == 6) {
			// Index 6 lights sevenIcon6 and the vi icon.
			HarmonyBuilder.getBuilderInstance().sevenIcon1
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon2
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon3
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon4
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon5
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon6
					.setImage(SVGApplication.seven_on);
			HarmonyBuilder.getBuilderInstance().sevenIcon7
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvi
					.setImage(SVGApplication.vimajorOn);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvii
					.setImage(SVGApplication.viimajorOff);
			IOnImage = false;
			iiOnImage = false;
			iiiOnImage = false;
			IVOnImage = false;
			VOnImage = false;
			viOnImage = true;
			viiONImage = false;

		} else if (i == 7) {
			// Index 7 lights sevenIcon7 and the vii icon, then sets viiONImage as the only true
			// triad flag.
			HarmonyBuilder.getBuilderInstance().sevenIcon1
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon2
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon3
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon4
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon5
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon6
					.setImage(SVGApplication.seven_off);
			HarmonyBuilder.getBuilderInstance().sevenIcon7
					.setImage(SVGApplication.seven_on);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconI
					.setImage(SVGApplication.ImajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconii
					.setImage(SVGApplication.iimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconiii
					.setImage(SVGApplication.iiimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconIV
					.setImage(SVGApplication.IVmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconV
					.setImage(SVGApplication.VmajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvi
					.setImage(SVGApplication.vimajorOff);
			HarmonyBuilder.getBuilderInstance().chordFunctionIconvii
					.setImage(SVGApplication.viimajorOn);
			IOnImage = false;
			iiOnImage = false;
			iiiOnImage = false;
			IVOnImage = false;
			VOnImage = false;
			viOnImage = false;
			viiONImage = true;

		}

	}

}
