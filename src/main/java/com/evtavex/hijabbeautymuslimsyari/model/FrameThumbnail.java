/*
 * Wraps a single bitmap that is set once in the constructor and only read afterwards.
 */
package com.evtavex.hijabbeautymuslimsyari.model;

import android.graphics.Bitmap;

public class FrameThumbnail {

    private Bitmap bitmap;

    public FrameThumbnail(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

}
