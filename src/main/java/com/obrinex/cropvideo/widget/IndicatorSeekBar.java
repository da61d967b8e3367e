/*
 * Keeps progress as a float in [min, max] and mirrors it as thumbX, the pixel where the thumb is
 * drawn. updateThumb converts progress to x, and moveTo converts a touch x back to progress. Touch
 * moves change progress and fire notifyProgressChanged on every event, while setProgress changes
 * it silently. lastProgress holds the value from before the latest change.
 */
package com.obrinex.cropvideo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.IndicatorSeekBarListener;
import unnamed.SeekBarUpdateListener;
import unnamed.SeekParams;

/**
 * A horizontal seek bar with a float progress between min and max. It reports moves through
 * {@link IndicatorSeekBarListener}. The editors' listeners treat onStopTrackingTouch as the
 * start of a drag (remember playing, pause) and onStartTrackingTouch as its end (seek, resume),
 * so the touch handling calls them in that order. With tick marks set, a release snaps the thumb
 * to the nearest tick through {@link SeekBarUpdateListener}.
 */
public class IndicatorSeekBar extends View {
    public IndicatorSeekBarListener seekListener;
    public float min;
    /**
     * Defaults to 100, and setMax never lets it drop below min; min itself is a plain field.
     */
    public float max = 100.0f;
    public float progress;
    public float lastProgress;
    /**
     * An empty array means a release never snaps.
     */
    public float[] tickProgress = new float[0];
    /**
     * When false, notifyProgressChanged sends nothing, although progress and the thumb still move.
     */
    public boolean notifyEnabled = true;
    public float thumbX;
    /**
     * True from ACTION_DOWN until the release has been handled; copied into every SeekParams.
     */
    public boolean fromUser;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#55FFFFFF"));
        trackPaint.setStrokeWidth(6.0f);
        progressPaint.setColor(Color.parseColor("#F66006"));
        progressPaint.setStrokeWidth(6.0f);
    }

    public void setOnSeekChangeListener(IndicatorSeekBarListener listener) {
        this.seekListener = listener;
    }

    public void setMax(float max) {
        // A max at or below min collapses the range to zero, which updateThumb treats as fraction
        // 0, pinning the thumb at the track start.
        this.max = max > this.min ? max : this.min;
        if (progress > this.max) {
            progress = this.max;
        }
        updateThumb(progress);
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public void setProgress(float value) {
        lastProgress = progress;
        // Clamped to [min, max] and never reported to the listener, so programmatic moves do not
        // look like seeks.
        progress = Math.max(min, Math.min(max, value));
        updateThumb(progress);
        invalidate();
    }

    public int getProgress() {
        // Rounds half up, so 49.5 gives 50.
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    private float trackStart() {
        return getPaddingLeft() + 8.0f;
    }

    private float trackWidth() {
        // The track runs 8 px inside each padding. Its width is at least 1, so moveTo never
        // divides by zero before layout.
        return Math.max(1.0f, getWidth() - getPaddingRight() - 8.0f - trackStart());
    }

    /** Moves the thumb to the x position of the given progress. */
    public void updateThumb(float value) {
        float range = max - min;
        // For example, min 0, max 200, progress 50 and a track starting at 8 with width 400 give
        // thumbX = 8 + 0.25 * 400 = 108.
        thumbX = trackStart() + (range <= 0 ? 0 : (value - min) / range) * trackWidth();
    }

    /** Re-lays the bar after a change; posted so it runs after the current layout pass. */
    public static void updateIndicator(IndicatorSeekBar seekBar) {
        seekBar.requestLayout();
    }

    public void notifyProgressChanged() {
        if (seekListener != null && notifyEnabled) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            seekListener.onIndicatorChanged(params);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Thumb x depends on the width, so it is recomputed on every size change.
        updateThumb(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2.0f;
        canvas.drawLine(trackStart(), y, trackStart() + trackWidth(), y, trackPaint);
        canvas.drawLine(trackStart(), y, thumbX, y, progressPaint);
        canvas.drawCircle(thumbX, y, 12.0f, progressPaint);
    }

    private void moveTo(float x) {
        // Touches outside the track clamp to its ends: left of the start gives min, and right of
        // the end gives max.
        float fraction = (x - trackStart()) / trackWidth();
        fraction = Math.max(0.0f, Math.min(1.0f, fraction));
        lastProgress = progress;
        progress = min + fraction * (max - min);
        updateThumb(progress);
        notifyProgressChanged();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag once it has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                fromUser = true;
                if (seekListener != null) {
                    // Called before the first moveTo, so the listener sees the drag begin before
                    // any progress change.
                    seekListener.onStopTrackingTouch(this);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release position is applied first and snapping starts from it; only then is
                // fromUser cleared and the end reported.
                moveTo(event.getX());
                snapToTick();
                fromUser = false;
                if (seekListener != null) {
                    seekListener.onStartTrackingTouch(this);
                }
                // Each gesture end also counts as a click for click listeners and accessibility.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** With tick marks, animates the thumb from the release point to the nearest tick. */
    private void snapToTick() {
        if (tickProgress.length == 0) {
            return;
        }
        // Linear scan for the closest tick; on a tie the earlier index stays, because only a
        // strictly smaller distance replaces it.
        int nearest = 0;
        for (int i = 1; i < tickProgress.length; i++) {
            if (Math.abs(tickProgress[i] - progress) < Math.abs(tickProgress[nearest] - progress)) {
                nearest = i;
            }
        }
        float start = progress;
        // Animates from 0 to the distance to the tick over 150 ms. For example, progress 47 with
        // ticks 0, 25 and 50 animates 0 to 3 toward index 2.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, Math.abs(start - tickProgress[nearest]));
        animator.setDuration(150L);
        animator.addUpdateListener(new SeekBarUpdateListener(this, start, nearest));
        animator.start();
    }
}
