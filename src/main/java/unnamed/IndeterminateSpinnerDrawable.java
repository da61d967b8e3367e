/*
 * Draws an animated progress indicator whose track and moving coloured segments are painted by an
 * IndicatorRenderer, with segment positions supplied by an IndicatorAnimator. draw asks the
 * renderer to adjust the canvas for the current bounds, visible fraction and any running show or
 * hide animation. It then paints track pieces and each segment as fractions of the track length.
 * setVisible ties visibility to the animator, starting it only when the drawable becomes visible
 * with animation. Both renderer and animator are public fields and must be set before drawing or
 * changing visibility.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

import java.util.ArrayList;

public final class IndeterminateSpinnerDrawable extends BaseIndicatorDrawable {
    public IndicatorAnimator animator;
    public IndicatorRenderer renderer;

    public IndeterminateSpinnerDrawable(Context context, IndicatorSpec indicatorSpec) {
        super(context, indicatorSpec);
    }

    @Override
    public final int getIntrinsicHeight() {
        // The height comes from the renderer's spec size, not from this drawable's spec field.
        return this.renderer.spec.size;
    }

    @Override
    public final int getIntrinsicWidth() {
        // -1 reports no intrinsic width, so the drawable stretches to whatever bounds it is given.
        return -1;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Nothing is drawn for empty bounds, when the drawable is hidden, or when the canvas clip
        // is empty.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            if (this.durationScaleProvider != null) {
                Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f);
            }
            // The renderer transforms the canvas in adjustCanvas; save and restore keep that
            // change from reaching the caller.
            canvas.save();
            IndicatorRenderer indicatorRenderer = this.renderer;
            Rect bounds = getBounds();
            float fraction = getVisibleFraction();
            ValueAnimator valueAnimator = this.showAnimator;
            boolean showing = valueAnimator != null && valueAnimator.isRunning();
            ValueAnimator valueAnimator2 = this.hideAnimator;
            indicatorRenderer.adjustCanvas(canvas, bounds, fraction, showing, valueAnimator2 != null && valueAnimator2.isRunning());
            IndicatorSpec indicatorSpec = this.spec;
            int gap = indicatorSpec.indicatorGap;
            int trackAlpha = this.totalAlpha;
            Paint paint = this.paint;
            // With no gap, the whole track from 0 to 1 is painted as one piece before the segments
            // are drawn over it.
            if (gap == 0) {
                this.renderer.fillTrack(canvas, paint, 0.0f, 1.0f, indicatorSpec.trackColor, trackAlpha, 0);
            } else {
                // With a gap, the track is painted only before the first segment's start and after
                // the last segment's end, and the spaces between segments are filled in the loop
                // below. For example, segments 0.2–0.4 and 0.6–0.8 give track pieces 0–0.2 and
                // 0.8–1 here and 0.4–0.6 in the loop. At least one segment must exist, or get(0)
                // throws.
                IndicatorSegment firstSegment = (IndicatorSegment) ((ArrayList) this.animator.segments).get(0);
                ArrayList segments = (ArrayList) this.animator.segments;
                IndicatorSegment lastSegment = (IndicatorSegment) segments.get(segments.size() - 1);
                IndicatorRenderer currentRenderer = this.renderer;
                if (currentRenderer != null) {
                    currentRenderer.fillTrack(canvas, paint, 0.0f, firstSegment.startFraction, indicatorSpec.trackColor, trackAlpha, gap);
                    this.renderer.fillTrack(canvas, paint, lastSegment.endFraction, 1.0f, indicatorSpec.trackColor, trackAlpha, gap);
                } else {
                    currentRenderer.fillTrack(canvas, paint, lastSegment.endFraction, firstSegment.startFraction + 1.0f, indicatorSpec.trackColor, 0, gap);
                    trackAlpha = 0;
                }
            }
            for (int index = 0; index < ((ArrayList) this.animator.segments).size(); index++) {
                IndicatorSegment segment = (IndicatorSegment) ((ArrayList) this.animator.segments).get(index);
                IndicatorRenderer segmentRenderer = this.renderer;
                int alpha = this.totalAlpha;
                // Each segment's colour is combined with the drawable's total alpha, and the
                // segment's gapSize is passed for both ends.
                segmentRenderer.fillIndicator(canvas, paint, segment.startFraction, segment.endFraction, ColorMath.withAlpha(segment.color, alpha), segment.gapSize, segment.gapSize);
                // Fill the track between neighbouring segments
                if (index > 0 && gap > 0) {
                    IndicatorSegment previousSegment = (IndicatorSegment) ((ArrayList) this.animator.segments).get(index - 1);
                    this.renderer.fillTrack(canvas, paint, previousSegment.endFraction, segment.startFraction, indicatorSpec.trackColor, trackAlpha, gap);
                }
            }
            canvas.restore();
        }
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
        // The base class decides whether visibility changed, and that result is returned
        // unchanged.
        boolean changed = super.setVisible(visible, restart, animate);
        if (this.durationScaleProvider != null) {
            Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f);
        }
        // Stops the animator when isRunning reports false, before any restart below.
        if (!isRunning()) {
            this.animator.stopAnimation();
        }
        // Restarts only when the drawable is made visible with animation requested; becoming
        // visible without animate leaves the animator as it is.
        if (visible && animate) {
            this.animator.startAnimation();
        }
        return changed;
    }
}
