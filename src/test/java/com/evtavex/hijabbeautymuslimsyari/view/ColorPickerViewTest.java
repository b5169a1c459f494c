package com.evtavex.hijabbeautymuslimsyari.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes draw produce real pixels, which the pixel checks depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ColorPickerViewTest {

    private static void touch(View view, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Alpha must be fully opaque. Each colour channel may differ by up to 0x30 to tolerate
     * gradient and edge blending.
     */
    private static void assertPixel(Bitmap bitmap, int x, int y, int rgb) {
        int pixel = bitmap.getPixel(x, y);
        String at = "pixel " + x + "," + y + " is " + Integer.toHexString(pixel);
        assertEquals(at, 0xFF, Color.alpha(pixel));
        assertEquals(at, Color.red(rgb), Color.red(pixel), 0x30);
        assertEquals(at, Color.green(rgb), Color.green(pixel), 0x30);
        assertEquals(at, Color.blue(rgb), Color.blue(pixel), 0x30);
    }

    @Test
    public void picksHueSaturationAndValueAndKeepsThemAcrossRestore() {
        ColorPickerView view = new ColorPickerView(RuntimeEnvironment.getApplication());
        // A first, smaller size, as before a relayout: its rings must not stay on the canvas.
        view.layout(0, 0, 200, 200);
        // The height offered is 600 px, but the view measures square and takes the width.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        assertEquals(400, view.getMeasuredWidth());
        assertEquals(400, view.getMeasuredHeight());
        view.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // Width 400: the disc has radius 116, the rings run from radius 136 to 176.
        // The colour starts white: a white disc centre, hue 180 at the right rim and hue 0 at the
        // left, the value ring grey halfway from black to white, the preview ring white.
        assertPixel(bitmap, 200, 200, Color.WHITE);
        // 310 and 90 are 110 px either side of the centre, just inside the 116 px disc.
        assertPixel(bitmap, 310, 200, Color.CYAN);
        assertPixel(bitmap, 90, 200, Color.RED);
        // 355 and 45 are 155 px either side of the centre, midway through the 136 to 176 ring
        // band. The right side is the value ring and the left side is the preview ring.
        assertPixel(bitmap, 355, 200, Color.GRAY);
        assertPixel(bitmap, 45, 200, Color.WHITE);
        // Within the 200 px layout's hue ring, outside the 400 px one: left blank.
        assertEquals(0, Color.alpha(bitmap.getPixel(20, 100)));
        // Below the center at half the radius: hue 90 + 180, saturation 0.5, value kept at 1.
        touch(view, 200, 258);
        assertEquals(Color.HSVToColor(new float[]{270, 0.5f, 1}), view.getColor());
        // Upper right on the ring, 45 degrees above the center line: value 0.25.
        touch(view, 350, 50);
        assertEquals(Color.HSVToColor(new float[]{270, 0.5f, 0.25f}), view.getColor());
        // Left of the center beyond the disc is the preview ring: nothing changes.
        touch(view, 50, 200);
        assertEquals(Color.HSVToColor(new float[]{270, 0.5f, 0.25f}), view.getColor());

        view.setColor(0xFF336699);
        assertEquals(0xFF336699, view.getColor());
        // Hierarchy state is keyed by view id, so both views need the same id for the colour to
        // carry over.
        view.setId(7);
        SparseArray<Parcelable> state = new SparseArray<>();
        view.saveHierarchyState(state);
        ColorPickerView restored = new ColorPickerView(RuntimeEnvironment.getApplication());
        restored.setId(7);
        restored.restoreHierarchyState(state);
        assertEquals(0xFF336699, restored.getColor());
    }
}
