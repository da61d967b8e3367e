/*
 * Prepares the canvas and renderer state just before an indicator is drawn. It validates the spec,
 * moves the origin to the track's centre, mirrors it when inverse is set, and clips to a track of
 * the spec's thickness. It then stores the thickness, corner radius and track fraction, scaled by
 * progress, on the renderer for drawing. The cast means draw only works when the instance is an
 * IndicatorRenderer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class BaseHandleDrawer
{
    public IndicatorSpec config;
    
    public final void draw(final Canvas canvas, final Rect rect, final float progress, final boolean isBar, final boolean isDragging) {
        this.config.validate();
        final IndicatorRenderer indicatorRenderer = (IndicatorRenderer)this;
        indicatorRenderer.trackLength = rect.width();
        final IndicatorSpec config = indicatorRenderer.config;
        final float thickness = config.thickness;
        // The origin is centred horizontally, and vertically it is pushed down by half the spare
        // height so the track sits on the rect's bottom edge. For example, with height 20 and
        // thickness 4 the centre lands at top+18, so the track spans top+16 to top+20.
        canvas.translate(rect.left + rect.width() / 2.0f, rect.top + rect.height() / 2.0f + Math.max(0.0f, (rect.height() - thickness) / 2.0f));
        if (config.inverse) {
            canvas.scale(-1.0f, 1.0f);
        }
        canvas.clipRect(-(indicatorRenderer.trackLength / 2.0f), -(thickness / 2.0f), indicatorRenderer.trackLength / 2.0f, thickness / 2.0f);
        final int halfThickness = config.thickness / 2;
        // Uses integer halving, so thickness 5 gives 2, and ends count as round only when the
        // radius equals that value exactly.
        indicatorRenderer.roundedEnds = (halfThickness == config.cornerRadius);
        indicatorRenderer.displayedThickness = (float)config.thickness * progress;
        indicatorRenderer.displayedCornerRadius = (float)(Math.min(halfThickness, config.cornerRadius) * progress);
        if (isBar || isDragging) {
            // The vertical flip makes the shrinking track keep to the opposite edge. The shift
            // below moves it by half the lost thickness, so thickness 8 at progress 0.5 shifts by
            // 2.
            if ((isBar && config.showBehavior == 2) || (isDragging && config.hideBehavior == 1)) {
                canvas.scale(1.0f, -1.0f);
            }
            if (isBar || (isDragging && config.hideBehavior != 3)) {
                canvas.translate(0.0f, (1.0f - progress) * config.thickness / 2.0f);
            }
        }
        // With hideBehavior 3 while dragging, the track keeps its translation and is shortened
        // through trackFraction instead; every other case draws the full length.
        if (isDragging && config.hideBehavior == 3) {
            indicatorRenderer.trackFraction = progress;
            return;
        }
        indicatorRenderer.trackFraction = 1.0f;
    }
}
