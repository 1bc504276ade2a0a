package com.sylador.harmonychecker;

import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sylador.editor.gui.EditorFixture;
import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.activation.ActivationUtil;
import com.sylador.harmonybuilder.HarmonyBuilder;
import com.sylador.harmonybuilder.actions.AddChordAction;

/**
 * Starts the editor in the Professional edition the way ActivationUtil.handleActivation enables it,
 * and enters four-voice chords in C major as the chord grid's add-chord path does.
 */
public class HarmonyScore {

	public static void startProfessional() throws Exception {
		EditorFixture.start();
		EditorFixture.onEdt(() -> {
			ActivationUtil activation = new ActivationUtil();
			activation.enableHarmonyBuilderBasicLevel();
			activation.enableHarmonyBuilderEduLevel();
			activation.enableHarmonyBuilderproLevel();
			SVGApplication.harmonyChecker.setEnabledHarmonyCheckerPanel(SVGApplication.harmonyCheckerPanel, true);
			SVGApplication.keySignCombo.setSelectedItem("C");
			SVGApplication.timeSignCombo.setSelectedItem("4/4");
			if (HarmonyBuilder.builderInstance == null) {
				HarmonyBuilder.builderInstance = new HarmonyBuilder();
			}
			return null;
		});
	}

	/** Adds an empty 4/4 bar and returns the index of its first chord. */
	public static int addBar() throws Exception {
		int first = SVGApplication.noteInfoMap == null ? 0 : SVGApplication.noteInfoMap.size();
		for (int i = 0; i < 300; i++) {
			if (i % 50 == 0 && SVGApplication.svgCanvas.getUpdateManager().isRunning()) {
				EditorFixture.onEdt(() -> {
					SVGApplication.getInstance().addEmptyBar();
					return null;
				});
			}
			settle();
			if (SVGApplication.noteInfoMap != null && SVGApplication.noteInfoMap.size() >= first + 4) {
				return first;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no bar added");
	}

	public static Object[] chord(int index) {
		return (Object[]) SVGApplication.noteInfoMap.get(SVGApplication.noteInfoMap.keySet().toArray()[index]);
	}

	/** Clicks the chord's bass note (a note just entered is left selected on its soprano). */
	public static void click(int index) throws Exception {
		click(index, 0);
	}

	private static void click(int index, int voice) throws Exception {
		EditorFixture.onUpdateQueue(() -> SVGApplication.getInstance().clickEventDispatch((Element) chord(index)[voice]));
		settle();
	}

	/** Fills the empty chord at index with notes given bass first, e.g. "C2; G2; E3; C4". */
	public static void enter(int index, String notes) throws Exception {
		click(index, 3);
		EditorFixture.onEdt(() -> {
			SVGApplication.getInstance().addNewChord();
			return null;
		});
		EditorFixture.onUpdateQueue(new AddChordAction(notes));
		settle();
	}

	public static void settle() throws Exception {
		for (int i = 0; i < 3; i++) {
			EditorFixture.onEdt(() -> null);
			EditorFixture.onUpdateQueue(() -> {
			});
		}
	}

	/** The error marks now in the score, counted by shape and colour, e.g. "line:red". */
	public static Map<String, Integer> marks() {
		Map<String, Integer> marks = new TreeMap<String, Integer>();
		NodeList children = SVGApplication.document.getElementById("staff1").getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			if (node instanceof Element) {
				Element e = (Element) node;
				String kind = null;
				if (e.hasAttributeNS(null, "errorCircle")) {
					kind = "circle:" + e.getAttributeNS(null, "stroke");
				} else if (e.hasAttributeNS(null, "errorLines")) {
					kind = "line:" + e.getAttributeNS(null, "style").replaceAll("stroke:|;stroke-width:35", "");
				}
				if (kind != null) {
					marks.merge(kind, 1, Integer::sum);
				}
			}
		}
		return marks;
	}
}
