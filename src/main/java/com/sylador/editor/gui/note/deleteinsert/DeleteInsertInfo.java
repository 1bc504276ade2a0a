/*
 * Holds the undo record for one note deletion or insertion: the action code, the note's key and
 * slot, tie details and the keys of beam partners. DeleteInsertAction.pushActionToStack fills it
 * with action 7 plus its beam fields, then pushes it onto SVGApplication.undoStack or
 * CopyPasteMassDeleteInfo.undoStack1.
 */
package com.sylador.editor.gui.note.deleteinsert;

import com.sylador.editor.gui.interfaces.Undoable;

/**
 * This will be pushed onto the undostack
 * 
 */
public class DeleteInsertInfo implements Undoable {

  /** Dummy undefined action value */
  private int action = 0;

  /** The simple key information */
  private Integer key = null;
  /**
   * Index into the Object[] that SVGApplication.noteInfoMap stores under key.
   */
  private int notePositionInArray;

  /** For ties */
  private Integer keyOfFirstElementOfTie = null;
  /**
   * True when the note began a tie at the time it was deleted.
   */
  private boolean firstElementOfTie;

  /**
   * Information about an associated Beam.
   */
  private Integer firstElementOfBeamKey = null;
  /**
   * Each beam partner is found again as noteInfoMap.get(key)[notePositionInArray], reusing this
   * record's slot index.
   */
  private Integer lastElementOfBeamKey = null;
  /**
   * Stays null when the beam had no middle note, so only two elements are rebeamed.
   */
  private Integer middleElementOfBeamKey = null;
  /**
   * Set when an eighth or sixteenth note belonged to a single beam that must be rebuilt on
   * restore.
   */
  private boolean beamRecreate = false;

  /**
   * @param action
   * @param key
   * @param notePositionInArray
   * @param keyOfFirstElementOfTie
   * @param firstElementOfTie
   */
  public DeleteInsertInfo(int action, Integer key, int notePositionInArray,
      Integer keyOfFirstElementOfTie, boolean firstElementOfTie) {

    // The default 0 means undefined; DeleteInsertAction passes 7.
    this.action = action;
    this.key = key;
    this.notePositionInArray = notePositionInArray;
    this.keyOfFirstElementOfTie = keyOfFirstElementOfTie;
    this.firstElementOfTie = firstElementOfTie;

  }

  /** Basic method to get the action */
  @Override
  public int getAction() {
    return action;
  }

  @Override
  public Integer getKey() {
    return key;
  }

  public int getNotePositionInArray() {
    return notePositionInArray;
  }

  public boolean isFirstElementOfTie() {
    return firstElementOfTie;
  }

  public void setFirstElementOfTie(boolean firstElementOfTie) {
    this.firstElementOfTie = firstElementOfTie;
  }

  public Integer getKeyOfFirstElementOfTie() {
    return keyOfFirstElementOfTie;
  }

  public void setKeyOfFirstElementOfTie(Integer keyOfFirstElementOfTie) {
    this.keyOfFirstElementOfTie = keyOfFirstElementOfTie;
  }

  public boolean isBeamRecreate() {
    return beamRecreate;
  }

  public void setBeamRecreate(boolean beamRecreate) {
    this.beamRecreate = beamRecreate;
  }

  public Integer getFirstElementOfBeamKey() {
    return firstElementOfBeamKey;
  }

  public void setFirstElementOfBeamKey(Integer firstElementOfBeamKey) {
    this.firstElementOfBeamKey = firstElementOfBeamKey;
  }

  public Integer getLastElementOfBeamKey() {
    return lastElementOfBeamKey;
  }

  public void setLastElementOfBeamKey(Integer lastElementOfBeamKey) {
    this.lastElementOfBeamKey = lastElementOfBeamKey;
  }

  public Integer getMiddleElementOfBeamKey() {
    return middleElementOfBeamKey;
  }

  public void setMiddleElementOfBeamKey(Integer middleElementOfBeamKey) {
    this.middleElementOfBeamKey = middleElementOfBeamKey;
  }
}
