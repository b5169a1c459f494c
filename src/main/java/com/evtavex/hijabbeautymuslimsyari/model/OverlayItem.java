/*
 * Holds a mutable pair of public integer x and y coordinates.
 */
package com.evtavex.hijabbeautymuslimsyari.model;

public class OverlayItem {
    public int x, y;


    public OverlayItem(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
