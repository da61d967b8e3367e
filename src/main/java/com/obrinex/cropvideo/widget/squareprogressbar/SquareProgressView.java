/*
 * Draws only the completed part of a rounded-square outline. Each onDraw rebuilds the outline from
 * the current size, measures its length with PathMeasure, and cuts out the first progress percent
 * as a segment. progress is a public field, so a caller that sets it directly must invalidate the
 * view itself.
 */
package com.obrinex.cropvideo.widget.squareprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Draws progress as a stroke running around a rounded square, clockwise from the top middle. */
public class SquareProgressView extends View {
    public int cornerRadius;
    public double progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Reused by every draw (the view is redrawn on each progress update).
    private final RectF bounds = new RectF();
    private final Path outline = new Path();
    private final Path done = new Path();
    private final PathMeasure measure = new PathMeasure();

    public SquareProgressView(Context context) {
        this(context, null);
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#2880F7"));
        paint.setStrokeWidth(8f);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2f;
        // Inset by half the stroke, because the stroke is centred on the path and would otherwise
        // be clipped at the view edges.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        outline.reset();
        outline.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        measure.setPath(outline, true);
        done.reset();
        // The segment length is the given percent of the perimeter; a 400 px perimeter at 25 gives
        // 100 px, and 0 draws nothing.
        measure.getSegment(0f, (float) (measure.getLength() * progress / 100.0), done, true);
        canvas.drawPath(done, paint);
    }
}
