/*
 * Builds, realigns and removes the SVG line elements that beam notes together, linking each line
 * and its notes to each other through id attributes. A Beam is bound to one note element plus its
 * key and array position. Positions 1 and 3 take the stem-up layout and other positions the
 * stem-down one. createBeam draws a single or double line and tags the notes. adjustSingleBeam
 * moves the single line and the notes' stems after a note moves, then re-derives any double line
 * from it. removeBeam detaches both lines and restores flagged stems, with every lookup going
 * through the shared SVGApplication.document.
 */
package com.sylador.editor.gui.note.beam;

import com.sylador.editor.gui.SVGApplication;
import com.sylador.editor.gui.note.Note;
import com.sylador.editor.gui.note.Stem;
import com.sylador.editor.util.ElementProperty;
import com.sylador.editor.util.UUID;

import org.w3c.dom.Element;

public class Beam {
    /**
     * Horizontal offset from a note's x to its beam end for stem-up positions (1 and 3);
     * createBeam, adjustSingleBeam, adjustDoubleBeam and getYOfBeamFromSlope write the same 200 as
     * a literal.
     */
    public static final int beamSpaceFromSopranoTenorNoteX = 200;
    /**
     * Same offset for the stem-down positions, written as the literal 30 in createBeam,
     * adjustDoubleBeam and getYOfBeamFromSlope.
     */
    public static final int beamSpaceFromAltoBassNoteX = 30;
    /**
     * Vertical gap between a single line and its double line: added to y for stem-up positions,
     * subtracted for stem-down ones.
     */
    public static int spaceBetween2Beams = 75;
    /**
     * createBeam checks both strings separately: the y shift happens only for beamTypeDouble,
     * while note tagging picks SingleBeamId only for beamTypeSingle and DoubleBeamId for anything
     * else.
     */
    public static final String beamTypeSingle = "SingleBeam";
    public static final String beamTypeDouble = "DoubleBeam";

    /**
     * Key and index into the noteInfoMap array for the selected note; the index decides stem
     * direction, x offsets and limits throughout.
     */
    private Integer key = null;
    private int notePositionInArray;
    /**
     * Element named by the selection square's selectedObjectId; createBeam copies its BarNumber
     * and TimeSignature, and returns before attaching anything when it is null.
     */
    Element actualSelectedObject;

    /**
     * Note this Beam works on; its SingleBeamId and DoubleBeamId attributes locate the lines.
     */
    private Element selectedObject = null;

    // singleBeamId is used to be able to get beam Object of a particular note
    // if a note contains SingleBeamId attribute then there is beam drawed on this note
    public final static String singleBeamId = "SingleBeamId";
    /**
     * Note attribute holding the id of the double line, the counterpart of singleBeamId.
     */
    public final static String doubleBeamId = "DoubleBeamId";
    /**
     * These attributes sit on the line element itself and hold the ids of its first, last and
     * optional middle note, so the notes can be found from the line.
     */
    public final static String firstElementIdOfBeam = "FirstElementIdOfBeam";
    public final static String lastElementIdOfBeam = "LastElementIdOfBeam";
    public final static String middleElementIdOfBeam = "MiddleElementIdOfBeam";


    /**
     * Derives key and position from the element; if no element has the id square,
     * actualSelectedObject stays null.
     */
    public Beam(Element selectedObject) {
        this.selectedObject = selectedObject;
        Note tmpNote = Note.getKeyAndPositionInArray(this.selectedObject);
        key = tmpNote.key;
        notePositionInArray = tmpNote.notePositionInArray;
        Object dummyObject = null;
        Element square = SVGApplication.document.getElementById("square");
        if (square == null) {
            return;
        }
        String actualSelectedObjectId = square.getAttributeNS(null, "selectedObjectId");
        actualSelectedObject = SVGApplication.document.getElementById(actualSelectedObjectId);
    }

    /**
     * Takes the note as entry notePositionInArray of the Object array stored under key.
     * actualSelectedObject is never set here, so createBeam on an instance built this way returns
     * before appending the line.
     */
    public Beam(Integer key, int notePositionInArray) {
        this.key = key;
        this.notePositionInArray = notePositionInArray;
        this.selectedObject = (Element) ((Object[])SVGApplication.noteInfoMap.get(key))[notePositionInArray];
    }

    /**
     * Resolves the line id stored on the selected note; adjustSingleBeam and removeBeam treat a
     * null result as no beam.
     */
    public Element getSingleBeam() {
        Element retValue = null;
        String singleBeamId = selectedObject.getAttributeNS(null, Beam.singleBeamId);
        retValue = SVGApplication.document.getElementById(singleBeamId);
        return retValue;
    }

    /**
     * Same lookup as getSingleBeam, for the double line.
     */
    public Element getDoubleBeam() {
        Element retValue = null;
        String doubleBeamId = selectedObject.getAttributeNS(null, Beam.doubleBeamId);
        retValue = SVGApplication.document.getElementById(doubleBeamId);
        return retValue;
    }

    /**
     * Static because these work from a line element rather than a selected note; callers test the
     * middle result for null, since a line drawn without a middle note stores no middle id.
     */
    public static Element getFirstElementOfBeam(Element beamObject) {
        Element retValue = null;
        String firstElementId = beamObject.getAttributeNS(null, firstElementIdOfBeam);
        retValue = SVGApplication.document.getElementById(firstElementId);
        return retValue;
    }

    public static Element getLastElementOfBeam(Element beamObject) {
        Element retValue = null;
        String lastElementId = beamObject.getAttributeNS(null, lastElementIdOfBeam);
        retValue = SVGApplication.document.getElementById(lastElementId);
        return retValue;
    }

    public static Element getMiddleElementOfBeam(Element beamObject) {
        Element retValue = null;
        String middleElementId = beamObject.getAttributeNS(null, middleElementIdOfBeam);
        retValue = SVGApplication.document.getElementById(middleElementId);
        return retValue;
    }

    /**
     * Draws a new line between firstNote and lastNote, optionally over middleNote, and links them
     * both ways. Stem direction comes from this Beam's position, but the line coordinates come
     * from firstNote's own position. Example for a stem-up double line: notes at (1000,500) and
     * (1600,400) give x 1200 to 1800 and y 575 to 475.
     */
    public void createBeam(Element firstNote, Element lastNote, Element middleNote, String beamType) {
        Element createdGObject = null;
        int x1 = 0;
        int y1 = 0;
        int x2 = 0;
        int y2 = 0;

        // create line object and place it to this position
        // this step includes determining x y coordinates of the object
        // it is added directly to the g group
        createdGObject = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "line");

        Stem tmpStem;
        // Builds a Stem on each note with the stem-up or stem-down path attribute chosen by this
        // Beam's position, before the line is placed.
        if (notePositionInArray == 3 || notePositionInArray == 1) {
            tmpStem = new Stem(firstNote, ElementProperty.stemUp_d_Attribute);
        } else {
            tmpStem = new Stem(firstNote, ElementProperty.stemDown_d_Attribute);
        }

        // set stem up attribute to draw beam in correct position
        if (notePositionInArray == 3 || notePositionInArray == 1)
            createdGObject.setAttributeNS(null, "stemup", "true");

        if (notePositionInArray == 3 || notePositionInArray == 1) {
            tmpStem = new Stem(lastNote, ElementProperty.stemUp_d_Attribute);
        } else {
            tmpStem = new Stem(lastNote, ElementProperty.stemDown_d_Attribute);
        }

        if (middleNote != null) {
            if (notePositionInArray == 3 || notePositionInArray == 1) {
                tmpStem = new Stem(middleNote, ElementProperty.stemUp_d_Attribute);
            } else {
                tmpStem = new Stem(middleNote, ElementProperty.stemDown_d_Attribute);
            }
        }

        // The position of firstNote, not of this Beam, picks the coordinate branch below; a
        // position outside 0 to 3 leaves all four coordinates at 0.
        int keyNotePositionInArray = Note.getKeyAndPositionInArray(firstNote).notePositionInArray;

        Object temp = null;
        Note firstNoteTransformObject = Note.getTransform(firstNote);
        int firstNoteTransform_x = firstNoteTransformObject.x;
        int firstNoteTransform_y = firstNoteTransformObject.y;
        temp = null;
        Note lastNoteTransformObject = Note.getTransform(lastNote);
        int lastNoteTransform_x = lastNoteTransformObject.x;
        int lastNoteTransform_y = lastNoteTransformObject.y;
        temp = null;

        if (keyNotePositionInArray == 3 || keyNotePositionInArray == 1) {
            // x1 and x2 depends on the just note x coordinates
            x1 = 200 + firstNoteTransform_x;
            x2 = 200 + lastNoteTransform_x;
            y1 = firstNoteTransform_y;
            y2 = lastNoteTransform_y;
            // if double beam
            if (beamType.equals(beamTypeDouble)) {
                // if this is for up part, increment with spaceBetween2Beams
                y1 += spaceBetween2Beams;
                y2 += spaceBetween2Beams;
            }
        } else if (keyNotePositionInArray == 2 || keyNotePositionInArray == 0) {
            // x1 and x2 depends on the just note x coordinates
            x1 = 30 + firstNoteTransform_x;
            x2 = 30 + lastNoteTransform_x;
            // Stem-down lines sit 1100 below the note's y; for a double line they then move by
            // -spaceBetween2Beams, e.g. note y 500 gives 1600, then 1525.
            y1 = 1100 + firstNoteTransform_y;
            y2 = 1100 + lastNoteTransform_y;
            // if double beam
            if (beamType.equals(beamTypeDouble)) {
                // if this is for below part, decrement with spaceBetween2Beams
                y1 -= spaceBetween2Beams;
                y2 -= spaceBetween2Beams;
            }
        }

        // create an unique "id" by using UUID and give it to  attribute of "id"
        String createdRectObjectId = "Beam" + com.sylador.editor.util.UUID.randomUUID();
        // The same id is written onto the notes below, which is how getSingleBeam and
        // getDoubleBeam find this line again.
        createdGObject.setAttributeNS(null, "id", createdRectObjectId);

        // set coordinates with integer numbers
        // x1 y1 x2 and y2 might be different
        createdGObject.setAttributeNS(null, "x1", String.valueOf(x1));
        createdGObject.setAttributeNS(null, "x2", String.valueOf(x2));
        createdGObject.setAttributeNS(null, "y1", String.valueOf(y1));
        createdGObject.setAttributeNS(null, "y2", String.valueOf(y2));

        createdGObject.setAttributeNS(null, "style", "stroke:black;stroke-width:50");

        // Without a selected element the line is left detached: it gets no bar data, no parent and
        // no note tags.
        if (actualSelectedObject == null) {
            return;
        }

        // Bar number and time signature come from the selected element, not from firstNote.
        createdGObject.setAttributeNS(null, "BarNumber", actualSelectedObject.getAttributeNS(null, "BarNumber"));
        createdGObject.setAttributeNS(null, "TimeSignature", actualSelectedObject.getAttributeNS(null, "TimeSignature"));

        // add created line element to the g group element
        Element gGroup = SVGApplication.document.getElementById("g");
        gGroup.appendChild(createdGObject);

        // to be able to get first and last Element of beam, set FirstElementIdOfBeam and LastElementIdOfBeam values
        createdGObject.setAttributeNS(null, firstElementIdOfBeam, firstNote.getAttributeNS(null, "id"));
        createdGObject.setAttributeNS(null, lastElementIdOfBeam, lastNote.getAttributeNS(null, "id"));
        // middle element
        if (middleNote != null)
            createdGObject.setAttributeNS(null, middleElementIdOfBeam, middleNote.getAttributeNS(null, "id"));


        // set firstNote, lastNote and middleNote's beam id attribute to the created beam's id
        // to be able to identify that there is a beam on the note
        if (beamType.equals(beamTypeSingle)) {
            firstNote.setAttributeNS(null, singleBeamId, createdRectObjectId);
            lastNote.setAttributeNS(null, singleBeamId, createdRectObjectId);
            if (middleNote != null)
                middleNote.setAttributeNS(null, singleBeamId, createdRectObjectId);
        } else {
            firstNote.setAttributeNS(null, doubleBeamId, createdRectObjectId);
            lastNote.setAttributeNS(null, doubleBeamId, createdRectObjectId);
            if (middleNote != null)
                middleNote.setAttributeNS(null, doubleBeamId, createdRectObjectId);

            // For a double line the end stems are set to reach the single line's height by undoing
            // the spaceBetween2Beams shift, with stem y1 measured from the note. With the example
            // above, fnY1 = 575 - 75 = 500 and the first stem's y1 = 500 - 500 = 0; stem-down,
            // 1525 + 75 - 500 gives 1100.
            Note firstNoteTransform = Note.getTransform(firstNote);
            Stem stem = new Stem(firstNote);
            int fnY1 = y1;
            int fnY2 = y2;
            if (keyNotePositionInArray == 3 || keyNotePositionInArray == 1) {
                fnY1 -= spaceBetween2Beams;
                fnY2 -= spaceBetween2Beams;
            } else {
                fnY1 += spaceBetween2Beams;
                fnY2 += spaceBetween2Beams;
            }
            stem.setY1(fnY1 - firstNoteTransform.y);
            stem.save();

            temp = null;
            Note lastNoteTransform = Note.getTransform(lastNote);
            stem = new Stem(lastNote);
            // Uses fnY2, the last note's unshifted line y, measured from the last note's own y.
            stem.setY1(fnY2 - lastNoteTransform.y);
            stem.save();
            temp = null;
        }
    }

    // realigns the single beam and the stems of its notes to the current note positions,
    // then aligns any double beam of the first or last note to the single beam
    public void adjustSingleBeam() {
        Element beamObject = getSingleBeam();
        if (beamObject == null) {
            return;
        }

        Element firstElementOfBeam = getFirstElementOfBeam(beamObject);
        Element lastElementOfBeam = getLastElementOfBeam(beamObject);
        Element middleElementOfBeam = getMiddleElementOfBeam(beamObject);

        // Makes firstElementOfBeam the selected note when it is the stored last note; swapped then
        // routes the selected note's values into x2/y2, so the line keeps its stored direction.
        boolean swapped = false;
        if (selectedObject.equals(lastElementOfBeam)) {
            Element tmpElement = lastElementOfBeam;
            lastElementOfBeam = firstElementOfBeam;
            firstElementOfBeam = tmpElement;
            // in this case we should change x1, x2, y1 and y2 accordingly
            swapped = true;
        }
        int firstNoteX = 0;
        int firstNoteY = 0;
        int lastNoteX = 0;
        int lastNoteY = 0;
        int middleNoteX = 0;
        int middleNoteY = 0;
        Object temp = null;

        Note tempNote = Note.getTransform(firstElementOfBeam);
        firstNoteX = tempNote.x;
        firstNoteY = tempNote.y;
        temp = null;

        tempNote = Note.getTransform(lastElementOfBeam);
        lastNoteX = tempNote.x;
        lastNoteY = tempNote.y;
        temp = null;

        if (middleElementOfBeam != null) {
            tempNote = Note.getTransform(middleElementOfBeam);
            middleNoteX = tempNote.x;
            middleNoteY = tempNote.y;
            temp = null;
        }
        Object tmpKeyArray[] = SVGApplication.noteInfoMap.keySet().toArray();

        int topNoteY = 0;
        int bottomNoteY = 0;
        int yOfBeamDefault;
        int yLimit;
        // yOfBeamDefault is the stem y1 used for a near-flat line. yLimit bounds stem reach: a
        // stem y1 is accepted when at most yLimit for stem-up positions and at least yLimit
        // otherwise.
        if (notePositionInArray == 3 || notePositionInArray == 1) {
            yOfBeamDefault = Stem.yOfSopranoOrTenorDefault;
            yLimit = Stem.yLimitOfSopranoOrTenor;
        } else {
            yOfBeamDefault = Stem.yOfAltoOrBassDefault;
            yLimit = Stem.yLimitOfAltoOrBass;
        }

        // Vertical difference between the other end note and the selected note; only its size is
        // tested below.
        int slopePositiveOrNegative = (lastNoteY - firstNoteY);
        BeamObject beamObjectWrapper = new BeamObject(beamObject);

        // align beam points with notes point (note points are note's center)
        int firstNoteXAligned = firstNoteX;
        int lastNoteXAligned = lastNoteX;
        if (notePositionInArray == 3 || notePositionInArray == 1) {
            firstNoteXAligned += 200;
            lastNoteXAligned += 200;
        } else {
            firstNoteXAligned += 30;
            lastNoteXAligned += 30;
        }
        // The end notes are re-fitted only when the selected note is one of them, since after the
        // swap it is then always firstElementOfBeam; a selected middle note goes straight to the
        // middle-note step.
        if (selectedObject.equals(firstElementOfBeam)) {
            // A rise within 150 either way counts as flat. The line then runs straight between the
            // two notes' y, plus 1090 for stem-down, and both stems reset to yOfBeamDefault; e.g.
            // stem-down notes at y 500 and 600 give line y 1590 and 1690.
            if (slopePositiveOrNegative <= 150 && slopePositiveOrNegative >= -150) {
                // case of adjusting with nothing
                // just subtract or add firstNote y
                int firstNoteBeamY = firstNoteY;
                int lastNoteBeamY = lastNoteY;
                if (notePositionInArray == 3 || notePositionInArray == 1) {
                    firstNoteBeamY += 0;
                    lastNoteBeamY += 0;
                } else {
                    firstNoteBeamY += 1090;
                    lastNoteBeamY += 1090;
                }
                // adjust y positions of beam
                if (swapped) {
                    beamObjectWrapper.setX1(lastNoteXAligned);
                    beamObjectWrapper.setX2(firstNoteXAligned);
                    beamObjectWrapper.setY1(lastNoteBeamY);
                    beamObjectWrapper.setY2(firstNoteBeamY);
                } else {
                    beamObjectWrapper.setX1(firstNoteXAligned);
                    beamObjectWrapper.setX2(lastNoteXAligned);
                    beamObjectWrapper.setY1(firstNoteBeamY);
                    beamObjectWrapper.setY2(lastNoteBeamY);
                }

                // adjust yOfNote points
                Stem stem = new Stem(firstElementOfBeam);
                stem.setY1(yOfBeamDefault);
                stem.save();

                stem = new Stem(lastElementOfBeam);
                stem.setY1(yOfBeamDefault);
                stem.save();
            } else {
                // calculate y of beam at the notes from the current slope
                int adjustedYOfFirstNote = getYOfBeamFromSlope(beamObject, firstNoteX);
                int adjustedYOfLastNote = getYOfBeamFromSlope(beamObject, lastNoteX);

                Stem stem = new Stem(firstElementOfBeam);
                // Stem y1 is the line's y at the note minus the note's y, taken from the line as
                // it stood before this call; e.g. line y 450 over a note at 500 gives -50.
                int firstStemY1 = adjustedYOfFirstNote - firstNoteY;
                // check whether the stem stays within its limit
                boolean isAdjusted = false;
                if (notePositionInArray == 3 || notePositionInArray == 1) {
                    if (firstStemY1 <= yLimit) {
                        stem.setY1(firstStemY1);
                        stem.save();

                        isAdjusted = true;
                        if (swapped)
                            beamObjectWrapper.setX2(firstNoteXAligned);
                        else
                            beamObjectWrapper.setX1(firstNoteXAligned);

                    }
                } else {
                    if (firstStemY1 >= yLimit) {
                        stem.setY1(firstStemY1);
                        stem.save();

                        isAdjusted = true;
                        if (swapped)
                            beamObjectWrapper.setX2(firstNoteXAligned);
                        else
                            beamObjectWrapper.setX1(firstNoteXAligned);
                    }
                }
                // Out of range: both ends move by the same amount, so the slope stays and the
                // first stem ends exactly at yLimit. Example with yLimit -100 and firstStemY1 -40
                // in stem-up: both ends change by -60.
                if (!isAdjusted) {
                    // shift the beam so that the first stem reaches its limit
                    adjustedYOfFirstNote += yLimit - firstStemY1;
                    adjustedYOfLastNote += yLimit - firstStemY1;
                    stem.setY1(adjustedYOfFirstNote - firstNoteY);
                    stem.save();
                    if (swapped) {
                        beamObjectWrapper.setX1(lastNoteXAligned);
                        beamObjectWrapper.setX2(firstNoteXAligned);
                        beamObjectWrapper.setY1(adjustedYOfLastNote);
                        beamObjectWrapper.setY2(adjustedYOfFirstNote);
                    } else {
                        beamObjectWrapper.setX1(firstNoteXAligned);
                        beamObjectWrapper.setX2(lastNoteXAligned);
                        beamObjectWrapper.setY1(adjustedYOfFirstNote);
                        beamObjectWrapper.setY2(adjustedYOfLastNote);
                    }
                }

                // The other end's stem follows the line y found above, whether shifted or not.
                Stem stem1 = new Stem(lastElementOfBeam);
                stem1.setY1(adjustedYOfLastNote - lastNoteY);
                stem1.save();
            }
        }

        // Uses the line as it stands after any changes above, because getYOfBeamFromSlope re-reads
        // the element's attributes.
        if (middleElementOfBeam != null) {
            int middleNoteXAligned = middleNoteX;
            if (notePositionInArray == 3 || notePositionInArray == 1) {
                middleNoteXAligned += 200;
            } else {
                middleNoteXAligned += 20;
            }
            // first, find the y of beam at the middle note
            int yOfBeamOfMiddleNote = getYOfBeamFromSlope(beamObject, middleNoteX);
            int middleStemY1 = yOfBeamOfMiddleNote - middleNoteY;

            Stem stem = new Stem(middleElementOfBeam);

            boolean isAdjusted = false;
            if (notePositionInArray == 3 || notePositionInArray == 1) {
                if (middleStemY1 <= yLimit) {
                    stem.setY1(middleStemY1);
                    stem.save();

                    isAdjusted = true;
                }
            } else {
                if (middleStemY1 >= yLimit) {
                    stem.setY1(middleStemY1);
                    stem.save();

                    isAdjusted = true;
                }
            }
            // Moves the line just enough for the middle stem to end at yLimit, then recomputes
            // both ends from the unchanged slope. Example: slope -0.1, middle x 1300, line moved
            // to 400 there, first note x 1000 gives round(-0.1 * -300) + 400 = 430.
            if (!isAdjusted) {
                // shift the beam so that the middle stem reaches its limit
                int yOfBeam = yOfBeamOfMiddleNote + (yLimit - middleStemY1);
                // keep the slope unchanged
                double slopeOfBeam = getSlopeOfBeam(beamObject);
                int yOfFirstNoteFromSlopeOfBeam = (int) (Math.round(slopeOfBeam * (firstNoteX - middleNoteX)) + yOfBeam);
                int yOfLastNoteFromSlopeOfBeam = (int) (Math.round(slopeOfBeam * (lastNoteX - middleNoteX)) + yOfBeam);

                // adjust y of beam
                // adjust y of notes
                if (swapped) {
                    beamObjectWrapper.setX2(firstNoteXAligned);
                    beamObjectWrapper.setX1(lastNoteXAligned);
                    beamObjectWrapper.setY2(yOfFirstNoteFromSlopeOfBeam);
                    beamObjectWrapper.setY1(yOfLastNoteFromSlopeOfBeam);
                } else {
                    beamObjectWrapper.setX1(firstNoteXAligned);
                    beamObjectWrapper.setX2(lastNoteXAligned);
                    beamObjectWrapper.setY1(yOfFirstNoteFromSlopeOfBeam);
                    beamObjectWrapper.setY2(yOfLastNoteFromSlopeOfBeam);
                }

                stem.setY1(yOfBeam - middleNoteY);
                stem.save();

                // All three stems are rewritten so each still meets the moved line.
                stem = new Stem(firstElementOfBeam);
                stem.setY1(yOfFirstNoteFromSlopeOfBeam - firstNoteY);
                stem.save();

                stem = new Stem(lastElementOfBeam);
                stem.setY1(yOfLastNoteFromSlopeOfBeam - lastNoteY);
                stem.save();
            }

        }


        // according to beam object, draw double beam as well
        // it is necessary to draw double beam accroding to singleBeam object
        Beam tmpBeam = new Beam(firstElementOfBeam);
        Element doubleBeamObject = tmpBeam.getDoubleBeam();

        // A fresh Beam per end note reads that note's own DoubleBeamId.
        tmpBeam = new Beam(lastElementOfBeam);
        Element lastElementDoubleBeamObject = tmpBeam.getDoubleBeam();

        if (doubleBeamObject != null) {
            adjustDoubleBeam(beamObject, doubleBeamObject);
        }

        // Both ends are checked because a double line may be tagged on either end note; when both
        // name the same line it is adjusted only once.
        if (lastElementDoubleBeamObject != null) {
            if (doubleBeamObject != null) {
                if (!lastElementDoubleBeamObject.equals(doubleBeamObject)) {
                    adjustDoubleBeam(beamObject, lastElementDoubleBeamObject);
                }
            } else {
                adjustDoubleBeam(beamObject, lastElementDoubleBeamObject);
            }
        }
    }


    // adjust double beam accoding to beamObject
    private void adjustDoubleBeam(Element singleBeamObject, Element doubleBeamObject) {
        // get coordinates of single beam object
        BeamObject singleBeamObjectWrapper = new BeamObject(singleBeamObject);
        BeamObject doubleBeamObjectWrapper = new BeamObject(doubleBeamObject);
        int x1 = singleBeamObjectWrapper.getX1();
        int x2 = singleBeamObjectWrapper.getX2();

        // Removes the position's x offset so that getYOfBeamFromSlope, which adds it back,
        // evaluates the single line at its own endpoints; y1 and y2 therefore match the single
        // line's, up to rounding.
        if (notePositionInArray == 3 || notePositionInArray == 1) {
            x1 -= 200;
            x2 -= 200;
        } else {
            x1 -= 30;
            x2 -= 30;
        }

        int y1 = getYOfBeamFromSlope(singleBeamObject, x1);
        int y2 = getYOfBeamFromSlope(singleBeamObject, x2);

        // calculate new position of y1 and y2
        // offset the double beam from the single beam by spaceBetween2Beams
        int u1 = 0;
        int u2 = 0;
        if (notePositionInArray == 3 || notePositionInArray == 1) {
            u1 = y1 + spaceBetween2Beams;
            u2 = y2 + spaceBetween2Beams;
        } else {
            u1 = y1 - spaceBetween2Beams;
            u2 = y2 - spaceBetween2Beams;
        }

        // Only y is offset, while x is copied so both lines span the same notes; e.g. a stem-up
        // single line at y 500 to 450 gives a double line at 575 to 525.
        doubleBeamObjectWrapper.setY1(u1);
        doubleBeamObjectWrapper.setY2(u2);
        doubleBeamObjectWrapper.setX1(singleBeamObjectWrapper.getX1());
        doubleBeamObjectWrapper.setX2(singleBeamObjectWrapper.getX2());
    }

    /**
     * Dividing the int y difference by the double deltaX gives a fractional slope, and equal x
     * values give 0. Example: (1200,500) to (1800,400) gives 100 / -600 ≈ -0.167.
     */
    private double getSlopeOfBeam(Element beamObject) {
        double retValue = 0;

        BeamObject beamObjectWrapper = new BeamObject(beamObject);

        // m = (y1 - y2) / (x1 - x2)
        double deltaX = (beamObjectWrapper.getX1() - beamObjectWrapper.getX2());
        if (deltaX != 0)
            retValue = (beamObjectWrapper.getY1() - beamObjectWrapper.getY2()) / deltaX;
        return retValue;
    }

    // due to slope of beamObject, find y value of X-Axis
    private int getYOfBeamFromSlope(Element beamObject, int xOfBeam) {
        int retValue = 0;

        double slopeOfBeam = getSlopeOfBeam(beamObject);

        BeamObject beamObjectWrapper = new BeamObject(beamObject);
        double tempY = 0;
        // find tempY value
        if (notePositionInArray == 3 || notePositionInArray == 1) {
            tempY = slopeOfBeam * (xOfBeam + 200 - beamObjectWrapper.getX1());
            retValue = (int) (Math.round(tempY) + beamObjectWrapper.getY1());
        } else {
            tempY = slopeOfBeam * (xOfBeam + 30 - beamObjectWrapper.getX1());
            retValue = (int) (Math.round(tempY) + beamObjectWrapper.getY1());
        }

        return retValue;
    }

    /**
     * Detaches the selected note's single line, then its double line, from each note the line
     * names, and gives those notes eighth-note or sixteenth-note stems respectively. Each line
     * must be a child of the element with id g, and its stored first and last ids must resolve.
     */
    public void removeBeam() {
        Element gGroup = SVGApplication.document.getElementById("g");

        Element beamObject = getSingleBeam();
        if (beamObject != null) {
            Element firstElementOfBeam = getFirstElementOfBeam(beamObject);
            Element lastElementOfBeam = getLastElementOfBeam(beamObject);
            Element middleElementOfBeam = getMiddleElementOfBeam(beamObject);

            // remove firstNote, lastNote and middleNote's singleBeamId attribute
            // so the notes no longer refer to a beam
            firstElementOfBeam.removeAttributeNS(null, singleBeamId);
            lastElementOfBeam.removeAttributeNS(null, singleBeamId);
            if (middleElementOfBeam != null)
                middleElementOfBeam.removeAttributeNS(null, singleBeamId);

            // change stems to eighth note form
            Stem tmpStem;
            // Direction comes from this Beam's position and is applied to every note on the line.
            if (notePositionInArray == 3 || notePositionInArray == 1) {
                tmpStem = new Stem(firstElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);
            } else {
                tmpStem = new Stem(firstElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);
            }

            if (notePositionInArray == 3 || notePositionInArray == 1) {
                tmpStem = new Stem(lastElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);
            } else {
                tmpStem = new Stem(lastElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);
            }

            if (middleElementOfBeam != null) {
                if (notePositionInArray == 3 || notePositionInArray == 1) {
                    tmpStem = new Stem(middleElementOfBeam, ElementProperty.eighthNoteStemUp_d_Attribute);
                } else {
                    tmpStem = new Stem(middleElementOfBeam, ElementProperty.eighthNoteStemDown_d_Attribute);
                }
            }
            // remove singleBeam object
            gGroup.removeChild(beamObject);

        }

        // Read after the single line is gone; the selected note's DoubleBeamId was not touched
        // above, so its double line is still found.
        beamObject = getDoubleBeam();
        if (beamObject != null) {
            Element firstElementOfBeam = getFirstElementOfBeam(beamObject);
            Element lastElementOfBeam = getLastElementOfBeam(beamObject);
            Element middleElementOfBeam = getMiddleElementOfBeam(beamObject);

            // remove firstNote, lastNote and middleNote's doubleBeamId attribute
            // so the notes no longer refer to a beam
            firstElementOfBeam.removeAttributeNS(null, doubleBeamId);
            lastElementOfBeam.removeAttributeNS(null, doubleBeamId);
            if (middleElementOfBeam != null)
                middleElementOfBeam.removeAttributeNS(null, doubleBeamId);

            // change stems to sixteenth note form
            Stem tmpStem;
            if (notePositionInArray == 3 || notePositionInArray == 1) {
                tmpStem = new Stem(firstElementOfBeam, ElementProperty.sixteenthNoteStemUp_d_Attribute);
            } else {
                tmpStem = new Stem(firstElementOfBeam, ElementProperty.sixteenthNoteStemDown_d_Attribute);
            }

            if (notePositionInArray == 3 || notePositionInArray == 1) {
                tmpStem = new Stem(lastElementOfBeam, ElementProperty.sixteenthNoteStemUp_d_Attribute);
            } else {
                tmpStem = new Stem(lastElementOfBeam, ElementProperty.sixteenthNoteStemDown_d_Attribute);
            }

            if (middleElementOfBeam != null) {
                if (notePositionInArray == 3 || notePositionInArray == 1) {
                    tmpStem = new Stem(middleElementOfBeam, ElementProperty.sixteenthNoteStemUp_d_Attribute);
                } else {
                    tmpStem = new Stem(middleElementOfBeam, ElementProperty.sixteenthNoteStemDown_d_Attribute);
                }
            }
            // remove doubleBeam object
            gGroup.removeChild(beamObject);
        }
    }

}
