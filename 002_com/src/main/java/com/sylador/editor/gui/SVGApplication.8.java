package com.sylador.editor.gui;

import com.sylador.editor.CustomizedStack;
import com.sylador.editor.gui.actions.AutoplayColorChordAction;
import com.sylador.editor.gui.actions.ScrollCanvasAction;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.tieuntie.TieUnTieAction;
import com.sylador.editor.gui.tools.selector.SelectionScrollingThread;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SVGApplication {

	public static JPanel mainPanel = null;
	public static int totalBars = -1;
	public static boolean runningAsPlayer = false;

	public static SVGApplication application = null;

	public static CustomizedStack undoStack = null;
	public static Map noteInfoMap = null;
	public JButton addEmptyBarButton = null;
	private JCheckBox midiOnCheckBox = new JCheckBox("Midi On");
	private boolean midiOn = false;

	public static JSVGCanvas svgCanvas = null;
	public static Document document = null;

	public static boolean isbarStartsFromZeroBar = false;

	public static Stack trackForRemoveLastBar = new Stack();

	public void goToHome() {

		// Focus is taken first so the canvas receives key input after the jump.
		if (!svgCanvas.hasFocus()) {
			svgCanvas.grabFocus();
		}
		// midiOn stays false while the first note is being selected, and is set again only from
		// the checkbox at the end.
		midiOn = false;
		Element selectedNoteObject = null;

		// All accumulated scroll offsets are zeroed together with the rendering transform so they
		// match the unscrolled canvas.
		AutoplayColorChordAction.correctionFactorForGoto = 0;
		ScrollCanvasAction.totalShiftedXPosition = 0;
		ScrollCanvasAction.discreteScrollTotalXPositionShift = 0;
		SelectionScrollingThread.totalCanvasShift = 0;
		svgCanvas.resetRenderingTransform();
		if (!runningAsPlayer)
			setZoomLevelAfterRestingCanvas();

		Set noteSet = noteInfoMap.keySet();
		// An empty note map leaves the canvas reset but selects nothing and leaves midiOn false.
		if (noteSet == null || noteSet.isEmpty()) {
			return;
		}
		// "First" means first in the key set's iteration order, which depends on the map's type.
		Object[] firstNoteArray = (noteSet.toArray());

		// select the last non-null object of the first entry
		Object[] firstNote = (Object[]) noteInfoMap.get(firstNoteArray[0]);
		if (firstNote != null && firstNote.length > 0) {
			for (int i = firstNote.length - 1; i >= 0; i--) {
				selectedNoteObject = (Element) firstNote[i];
				if (selectedNoteObject != null) {
					getInstance().clickEventDispatch(selectedNoteObject);
					application.setInitialConstantsAfterLoadingSVG();
					AutoplayColorChordAction.noteSelectd = false;
					break;
				}
			}
		}
		if (midiOnCheckBox.isSelected())
			midiOn = true;

	}

	public void goToEnd(Element selectedNoteObject) {
		// Resets the view and selection to the start so the jump to bar totalBars begins from a
		// known position.
		goToHome();
		goToBarNo(Note.getSelectedObject(), totalBars);
	}

	public void addEmptyBar() {
		if (document == null || !this.addEmptyBarButton.isEnabled()) {
			return;
		}
		Element staffLinesRect = document.getElementById("staff1");
		Element squareElement = document.getElementById("square");
		// totalBars of -1 means no bars yet; an existing "square" element moves it to 0 so no
		// pick-up prompt appears.
		if (totalBars == -1 && squareElement != null) {
			totalBars++;
		}
		if (totalBars == -1) {
			// With Yes, totalBars ends at 0, so the first bar is numbered 0. With No, it goes -1 →
			// 0 → 1.
			int pickUpBar = JOptionPane.showConfirmDialog(mainPanel, "Do you want to add Pick-Up Bar ?", "Pickup Bar",
					JOptionPane.YES_NO_OPTION);
			// any answer other than "Yes" skips the pick-up bar
			if (pickUpBar > 0)
				totalBars++;
			if (pickUpBar == 0) {
				isbarStartsFromZeroBar = true;
			} else {
				isbarStartsFromZeroBar = false;
			}
		}
		totalBars++;
		if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
			addEmptyBar(totalBars, false);
			trackForRemoveLastBar.addAll(undoStack);
		}
	}

	public void performTieUntie() {
		if (document == null) {
			return;
		}
		Element squareElement = document.getElementById("square");
		if (squareElement == null) {
			return;
		}
		String selectedObjectId = squareElement.getAttributeNS(null, "selectedObjectId");
		Element selectedNoteObject = document.getElementById(selectedObjectId);
		if (selectedNoteObject == null) {
			return;
		}
		Note note = Note.getKeyAndPositionInArray(selectedNoteObject);
		Integer key = note.key;
		int notePositionInArray = note.notePositionInArray;

		boolean status = true;
		// Batik only allows DOM changes on the update manager's runnable queue, so with no running
		// manager nothing is tied or untied.
		if (svgCanvas.getUpdateManager() != null && svgCanvas.getUpdateManager().isRunning()) {
			svgCanvas.getUpdateManager().getUpdateRunnableQueue()
					.invokeLater(new TieUnTieAction(key, notePositionInArray, status));
		}
	}

}
