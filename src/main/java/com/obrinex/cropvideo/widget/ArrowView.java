/*
 * Draws a filled triangle whose tip points down. The path and paint are built once in the
 * constructor from sizes obtained through PrefsUtil.dpToPx. onMeasure reports exactly that size,
 * and onDraw paints the stored path with a paint whose color setColor changes.
 */
package com.obrinex.cropvideo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.PrefsUtil;

/**
 * Custom view for drawing an arrow shape.
 */
public class ArrowView extends View {

    public final int arrowWidth;
    public final int arrowHeight;

    public final Path arrowPath;
    public final Paint arrowPaint;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        arrowWidth = PrefsUtil.dpToPx(context, 12.0F);
        arrowHeight = PrefsUtil.dpToPx(context, 7.0F);

        arrowPath = new Path();
        // Triangle corners are top-left (0,0), top-right (arrowWidth,0) and the tip at bottom
        // centre; e.g. a 24 by 14 px arrow has its tip at (12,14).
        arrowPath.moveTo(0, 0);
        arrowPath.lineTo(arrowWidth, 0);
        arrowPath.lineTo(arrowWidth / 2f, arrowHeight);
        arrowPath.close();

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStrokeWidth(1);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so the view always reports the triangle's bounds
        // whatever the parent asks for.
        setMeasuredDimension(arrowWidth, arrowHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(arrowPath, arrowPaint);
    }

    public void setColor(int color) {
        // Until this is called the paint keeps its default black; invalidate schedules a redraw
        // with the new color.
        arrowPaint.setColor(color);
        invalidate();
    }
}
