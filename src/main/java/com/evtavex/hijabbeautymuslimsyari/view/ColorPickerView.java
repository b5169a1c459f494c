/*
 * Draws a round colour picker and keeps the chosen colour as an HSV triple. A hue/saturation disc
 * sits in the middle. Around it is a ring: its left half shows the current colour, and its right
 * half is a value slider with a line marker and a triangle pointer. onSizeChanged builds the
 * radii, paths and disc bitmap from the width. onDraw paints them from hsv, and onTouchEvent
 * writes hsv and calls invalidate.
 */
package com.evtavex.hijabbeautymuslimsyari.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    private final int borderWidth = 2;
    private final int handleOffset = borderWidth + 3;
    private final int indicatorGap = 10;
    private final int triangleOffset = 4;
    private int wheelRadius;
    private int ringWidth;
    private int padding;
    private int triangleLength;
    private int outerRadius;
    private int innerRadius;
    private int gap;
    private Paint wheelPaint;
    private Paint shadePaint;
    private Paint handlePaint;
    private Paint indicatorPaint;
    private Paint huePaint;
    private Paint trianglePaint;
    private Path huePath;
    private Path shadePath;
    private Path trianglePath;
    private RectF outerRect;
    private RectF innerRect;
    private RectF handleRect;
    private Matrix shaderMatrix;
    private Bitmap wheelBitmap;
    /**
     * Hue is in degrees 0 to 360, and saturation and value run from 0 to 1. The start values give
     * white.
     */
    private float[] hsv = {0, 0, 1};

    public ColorPickerView(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        handlePaint = new Paint();
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(borderWidth);
        handlePaint.setARGB(128, 0, 0, 0);
        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(borderWidth);
        trianglePaint = new Paint();
        wheelPaint = new Paint();
        wheelPaint.setAntiAlias(true);
        wheelPaint.setDither(true);
        shadePaint = new Paint();
        shadePaint.setAntiAlias(true);
        shadePaint.setDither(true);
        huePaint = new Paint();
        huePaint.setAntiAlias(true);
        huePath = new Path();
        shadePath = new Path();
        trianglePath = new Path();
        outerRect = new RectF();
        innerRect = new RectF();
        handleRect = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides take the smaller offered size, so onSizeChanged can size everything from the
        // width alone.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int minSize = Math.min(widthSize, heightSize);
        setMeasuredDimension(minSize, minSize);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        // This needs wheelBitmap and shaderMatrix from onSizeChanged. The bitmap is 2*wheelRadius
        // square, so this offset centres it.
        canvas.drawBitmap(wheelBitmap, centerX - wheelRadius, centerY - wheelRadius, null);

        huePaint.setColor(Color.HSVToColor(hsv));
        canvas.drawPath(huePath, huePaint);

        // The copy has value forced to 1 to give the slider its bright end. After the 270-degree
        // rotation, the right half fades from black at the top to the full colour at the bottom.
        float[] hsv2 = hsv.clone();
        hsv2[2] = 1.0f;
        SweepGradient shader = new SweepGradient(centerX, centerY, new int[]{0xFF000000, Color.HSVToColor(hsv2), 0xFFFFFFFF}, null);
        shader.setLocalMatrix(shaderMatrix);
        shadePaint.setShader(shader);
        canvas.drawPath(shadePath, shadePaint);

        // Angle is hue and distance is saturation times wheelRadius; the minus signs undo the +180
        // from onTouchEvent. For example, hue 180 with saturation 1 sits wheelRadius pixels right
        // of centre.
        float hueAngle = (float) Math.toRadians(hsv[0]);
        int hueOffset = (int) (-Math.cos(hueAngle) * hsv[1] * wheelRadius) + centerX;
        int hueOffsetY = (int) (-Math.sin(hueAngle) * hsv[1] * wheelRadius) + centerY;

        float handleSize = 0.075f * wheelRadius;
        int handleLeft = (int) (hueOffset - handleSize / 2);
        int handleTop = (int) (hueOffsetY - handleSize / 2);
        handleRect.set(
                handleLeft,
                handleTop,
                handleLeft + handleSize,
                handleTop + handleSize);
        canvas.drawOval(handleRect, handlePaint);

        // The grey level is 1 minus value, so the marker is white at the black top and black at
        // the bright bottom.
        indicatorPaint.setColor(Color.HSVToColor(new float[]{0, 0, 1 - hsv[2]}));
        // An angle of π*(v-0.5) puts v=0 straight up, 0.5 to the right and 1 straight down,
        // because screen y grows downward.
        double valueAngle = Math.PI * (hsv[2] - .5f);
        float x1 = (float) Math.cos(valueAngle);
        float y1 = (float) Math.sin(valueAngle);
        canvas.drawLine(
                innerRadius * x1 + centerX,
                innerRadius * y1 + centerY,
                outerRadius * x1 + centerX,
                outerRadius * y1 + centerY,
                indicatorPaint);

        // Draw color preview around currently selected value
        if (triangleLength > 0) {
            drawTriangle(canvas);
        }
    }

    private void drawTriangle(Canvas canvas) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        // The tip sits on the outer edge at the value angle. The two far corners lie
        // triangleLength further out, a fixed small angle either side.
        double valueAngle = Math.PI * (hsv[2] - .5f);
        double angle1 = valueAngle + 0.032724923474893676;
        double angle2 = valueAngle - 0.032724923474893676;
        double d1x = outerRadius * Math.cos(valueAngle);
        double d1y = outerRadius * Math.sin(valueAngle);
        double d2x = (outerRadius + triangleLength) * Math.cos(angle1);
        double d2y = (outerRadius + triangleLength) * Math.sin(angle1);
        double d3x = (outerRadius + triangleLength) * Math.cos(angle2);
        double d3y = (outerRadius + triangleLength) * Math.sin(angle2);
        trianglePath.reset();
        trianglePath.moveTo((float) d1x + centerX, (float) d1y + centerY);
        trianglePath.lineTo((float) d2x + centerX, (float) d2y + centerY);
        trianglePath.lineTo((float) d3x + centerX, (float) d3y + centerY);
        trianglePath.lineTo((float) d1x + centerX, (float) d1y + centerY);
        trianglePaint.setColor(Color.HSVToColor(hsv));
        // The triangle is filled with the current colour, then stroked black, so the style must
        // switch between the two draws.
        trianglePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(trianglePath, trianglePaint);
        trianglePaint.setStyle(Paint.Style.STROKE);
        trianglePaint.setStrokeJoin(Paint.Join.ROUND);
        trianglePaint.setColor(Color.BLACK);
        canvas.drawPath(trianglePath, trianglePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int x0 = w / 2;
        int y0 = h / 2;

        // Calculate the sizes of the wheel and its various components
        ringWidth = w * 5 / 100;
        padding = w * 2 / 100;
        triangleLength = w * 4 / 100;
        gap = w * 10 / 100;

        // Take w=400: ringWidth 20, padding 8, triangleLength 16 and gap 40 give outerRadius 176,
        // innerRadius 136 and wheelRadius 116, so the disc bitmap is 232 square.
        outerRadius = w / 2 - padding - triangleLength;
        innerRadius = outerRadius - gap;
        wheelRadius = innerRadius - ringWidth;

        outerRect.set(x0 - outerRadius, y0 - outerRadius, x0 + outerRadius, y0 + outerRadius);
        innerRect.set(x0 - innerRadius, y0 - innerRadius, x0 + innerRadius, y0 + innerRadius);

        wheelBitmap = createHueBitmap(wheelRadius * 2, wheelRadius * 2);

        shaderMatrix = new Matrix();
        // The rotation moves the gradient's black start from the right to the top.
        shaderMatrix.preRotate(270, w / 2, h / 2);

        // Calculate the paths we use to draw the color paddle and shade ring paddle
        huePath.reset();
        shadePath.reset();
        // Arc angles run clockwise from the right. huePath goes from the top anticlockwise to the
        // bottom, then back along the inner circle, enclosing the left half. shadePath encloses
        // the right half.
        huePath.arcTo(outerRect, 270, -180);
        huePath.arcTo(innerRect, 90, 180);
        shadePath.arcTo(outerRect, 270, 180);
        shadePath.arcTo(innerRect, 90, -180);
    }

    private Bitmap createHueBitmap(int w, int h) {
        Bitmap tempBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The stops are 30 degrees apart starting at hue 180, so angle θ clockwise from the right
        // holds hue θ+180, as the touch code assumes.
        int[] pointerColors = new int[13];

        final float[] hsv = new float[]{0f, 1f, 1f};
        for (int i = 0; i < pointerColors.length; i++) {
            hsv[0] = (i * 30 + 180) % 360;
            pointerColors[i] = Color.HSVToColor(hsv);
        }
        pointerColors[12] = pointerColors[0];

        SweepGradient s = new SweepGradient(w / 2, h / 2, pointerColors, null);
        // The white-to-transparent layer whitens the centre and leaves the rim fully saturated,
        // which matches saturation = distance / wheelRadius.
        RadialGradient r = new RadialGradient(w / 2, h / 2, wheelRadius, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
        ComposeShader c = new ComposeShader(s, r, PorterDuff.Mode.SRC_OVER);

        wheelPaint.setShader(c);

        Canvas canvas = new Canvas(tempBitmap);
        canvas.drawCircle(w / 2, h / 2, wheelRadius, wheelPaint);

        return tempBitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN keeps the rest of the gesture coming here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();

                int cx = x - getWidth() / 2;
                int cy = y - getHeight() / 2;
                double d = Math.sqrt(cx * cx + cy * cy);

                // Inside the disc, atan2 gives -180 to 180, and adding 180 gives a hue of 0 to
                // 360. On the ring, a touch 45 degrees below the horizontal gives value 0.5 + 0.25
                // = 0.75.
                if (d <= wheelRadius) {
                    hsv[0] = (float) (Math.toDegrees(Math.atan2(cy, cx)) + 180);
                    hsv[1] = Math.max(0f, Math.min(1f, (float) (d / wheelRadius)));
                    invalidate();
                } else if (x >= getWidth() / 2 && d >= innerRadius) {
                    // Touch on the value ring in the right half of the view
                    hsv[2] = (float) Math.max(0, Math.min(1, .5f + Math.atan2(cy, cx) / Math.PI));
                    invalidate();
                }
                // Touches between wheelRadius and innerRadius, or in the left half outside the
                // disc, are consumed without change.
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setColor(int color) {
        // hsv is overwritten in place. Alpha is dropped, so getColor returns an opaque colour.
        Color.colorToHSV(color, hsv);
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The keys "color" and "super" must match those read in onRestoreInstanceState, which
        // replaces the hsv array.
        bundle.putFloatArray("color", hsv);
        bundle.putParcelable("super", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.hsv = bundle.getFloatArray("color");
            super.onRestoreInstanceState(bundle.getParcelable("super"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

}
