/*
 * Integer codes 0 to 16 naming the editor's actions, one distinct consecutive value per action.
 */
package com.sylador.editor.util;

/**
 * @see It contains list of action in application
 */
public class ActionType {
	public final static int actionSelectKeySignature=0;
	public final static int actionSelectTimeSignature=1;
	public final static int actionAddEmptyBar=2;
	public final static int actionAddNewChord=3;
	public final static int actionNudgeUp=4;
	public final static int actionNudgeDown=5;
	public final static int actionSelectEnharmonicEquivalence=6;
	public final static int actionDeleteInsertNote=7;
	public final static int actionSplitRhythm=8;
	public final static int actionMeldRhythm=9;
	public final static int actionTieUnTie=10;
	public final static int addendingLine=11;
	public final static int removeChordAction=12;
	public final static int addSuggestedChord=13;
	//for paste bar
	public final static int copyPaste=14;
    //for meld action is remove mode
	public final static int actionMeldForRemove=15;
	/**
	 * Highest code in use; a new action would take 17.
	 */
	public final static int actionRemoveLastEmptyBar=16;
}
