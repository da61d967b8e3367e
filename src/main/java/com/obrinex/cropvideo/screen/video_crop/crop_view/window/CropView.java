/*
 * Keeps two rectangles in view coordinates: bounds, which the parent sets from the fitted video
 * area, and window, the crop the user edits. Every change to window ends in onWindowChanged, which
 * recomputes the two public flags and redraws. A touch picks its target once, on ACTION_DOWN,
 * through hit. Later moves then either slide the window, clamped to bounds, or resize it from the
 * dragged corner. onDraw dims the part of bounds outside the window and draws the border with
 * rule-of-thirds lines.
 */
package com.obrinex.cropvideo.screen.video_crop.crop_view.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop window drawn over the video. The window lives inside {@code bounds} (the part of the
 * view the video occupies); dragging inside moves it, dragging near a corner resizes it, keeping
 * the aspect ratio when one is fixed. {@code isCropped} turns true once the window differs from the
 * whole video, and {@code isLandScape} tells whether the window is wider than tall.
 */
public final class CropView extends View {
    public final RectF bounds = new RectF();
    public final RectF window = new RectF();
    public boolean isCropped;
    public boolean isLandScape;
    public boolean fixedAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    /**
     * Target chosen on ACTION_DOWN, in hit's codes; -1 makes ACTION_MOVE change nothing until the
     * next press.
     */
    private int dragCorner = -1;
    private float lastX;
    private float lastY;
    private final float touchSlop;
    private final float minSize;

    public CropView(Context context) {
        super(context);
        dimPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3.0f);
        float density = context.getResources().getDisplayMetrics().density;
        // Scaled by density, so the corner grab area and the minimum window size stay the same
        // physical size on any screen.
        touchSlop = 24.0f * density;
        minSize = 40.0f * density;
    }

    /** Sets the video area and resets the window to the largest one that fits. */
    public void setBounds(float left, float top, float right, float bottom) {
        bounds.set(left, top, right, bottom);
        resetWindow();
    }

    public void resetWindow() {
        window.set(bounds);
        // With a fixed ratio, the window is the largest centred rect of that ratio. For example,
        // bounds of 900x600 and 16:9 give 900x506.25, which fits, leaving about 47 px above and
        // below.
        if (fixedAspectRatio && bounds.width() > 0 && bounds.height() > 0) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            float w = bounds.width();
            float h = w / ratio;
            if (h > bounds.height()) {
                h = bounds.height();
                w = h * ratio;
            }
            float cx = bounds.centerX();
            float cy = bounds.centerY();
            window.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        }
        onWindowChanged();
    }

    private void onWindowChanged() {
        // Any fixed ratio counts as cropped even when the window fills the bounds; the 1 px
        // tolerance absorbs float rounding.
        isCropped = Math.abs(window.width() - bounds.width()) > 1.0f || Math.abs(window.height() - bounds.height()) > 1.0f
                || fixedAspectRatio;
        isLandScape = window.width() > window.height();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bounds.isEmpty()) {
            return;
        }
        dimPath.reset();
        // An even-odd fill of bounds plus window paints only the ring between them, so the window
        // itself stays undimmed.
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(bounds, Path.Direction.CW);
        dimPath.addRect(window, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(window, borderPaint);
        float thirdW = window.width() / 3;
        float thirdH = window.height() / 3;
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(window.left + thirdW * i, window.top, window.left + thirdW * i, window.bottom, borderPaint);
            canvas.drawLine(window.left, window.top + thirdH * i, window.right, window.top + thirdH * i, borderPaint);
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, 4 inside (move), -1 outside. */
    private int hit(float x, float y) {
        float[][] corners = {{window.left, window.top}, {window.right, window.top}, {window.right, window.bottom}, {window.left, window.bottom}};
        for (int i = 0; i < 4; i++) {
            // Corners are tested before the interior and in index order, so a press near a corner
            // resizes instead of moving. On a very small window, the first matching corner wins.
            if (Math.abs(x - corners[i][0]) <= touchSlop && Math.abs(y - corners[i][1]) <= touchSlop) {
                return i;
            }
        }
        return window.contains(x, y) ? 4 : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = hit(x, y);
                lastX = x;
                lastY = y;
                // Returning false for a press outside the window lets the rest of that gesture go
                // to other views instead of this one.
                return dragCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner == 4) {
                    // The delta is clamped to the room left on each side, so the window slides
                    // along an edge instead of leaving bounds. For example, window.left 10 px
                    // inside bounds with a move of -30 gives dx = -10.
                    float dx = Math.max(bounds.left - window.left, Math.min(bounds.right - window.right, x - lastX));
                    float dy = Math.max(bounds.top - window.top, Math.min(bounds.bottom - window.bottom, y - lastY));
                    window.offset(dx, dy);
                } else if (dragCorner >= 0) {
                    resizeCorner(dragCorner, x, y);
                }
                lastX = x;
                lastY = y;
                onWindowChanged();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragCorner = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void resizeCorner(int corner, float x, float y) {
        // The finger is clamped to bounds first, so dragging past an edge pins the corner at that
        // edge.
        x = Math.max(bounds.left, Math.min(bounds.right, x));
        y = Math.max(bounds.top, Math.min(bounds.bottom, y));
        // The corner opposite to the dragged one stays where it is.
        float ax = (corner == 0 || corner == 3) ? window.right : window.left;
        float ay = (corner == 0 || corner == 1) ? window.bottom : window.top;
        // Sizes are measured from the fixed opposite corner and never fall below minSize. Because
        // left and top are always placed on the dragged corner's side, crossing past the anchor
        // does not flip the window.
        float w = Math.max(minSize, Math.abs(x - ax));
        float h = Math.max(minSize, Math.abs(y - ay));
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            // The ratio is kept by shortening whichever side is too long; with ratio 1, w = 200
            // and h = 150 give w = 150.
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = (corner == 0 || corner == 3) ? ax - w : ax;
        float top = (corner == 0 || corner == 1) ? ay - h : ay;
        // A resize that would leave bounds is dropped entirely, keeping the previous window;
        // minSize or the ratio can push the size past an edge.
        if (left < bounds.left || top < bounds.top || left + w > bounds.right || top + h > bounds.bottom) {
            return;
        }
        window.set(left, top, left + w, top + h);
    }
}
