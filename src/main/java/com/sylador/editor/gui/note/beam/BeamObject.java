/*
 * Wraps an SVG line element so its integer endpoints can be read and written, with the element's
 * attributes as the state that counts. Each getter parses the attribute afresh, so it sees writes
 * made through any other wrapper of the same element, and Integer.parseInt throws
 * NumberFormatException when the value is not an integer. Setters write the attribute and also
 * store the value in a field.
 */
package com.sylador.editor.gui.note.beam;

import org.w3c.dom.Element;

public class BeamObject {
    private Element beamObject = null;
    /**
     * Last values read or written; every getter re-reads the attribute instead of returning these.
     */
    private int x1, y1, x2, y2;

    public BeamObject (Element
                               beamObject) {
        this.beamObject = beamObject;
    }

    public Element getBeamObject() {
        return beamObject;
    }

    public void setBeamObject(Element beamObject) {
        this.beamObject = beamObject;
    }

    public int getX1() {
        x1 = Integer.parseInt(beamObject.getAttributeNS(null, "x1"));
        return x1;
    }

    public void setX1(int x1) {
        this.x1 = x1;
        beamObject.setAttributeNS(null, "x1", String.valueOf(x1));
    }

    public int getX2() {
        x2 = Integer.parseInt(beamObject.getAttributeNS(null, "x2"));
        return x2;
    }

    public void setX2(int x2) {
        this.x2 = x2;
        beamObject.setAttributeNS(null, "x2", String.valueOf(x2));
    }

    public int getY1() {
        y1 = Integer.parseInt(beamObject.getAttributeNS(null, "y1"));
        return y1;
    }

    public void setY1(int y1) {
        beamObject.setAttributeNS(null, "y1", String.valueOf(y1));
        this.y1 = y1;
    }

    public int getY2() {
        y2 = Integer.parseInt(beamObject.getAttributeNS(null, "y2"));
        return y2;
    }

    public void setY2(int y2) {
        beamObject.setAttributeNS(null, "y2", String.valueOf(y2));
        this.y2 = y2;
    }
}
