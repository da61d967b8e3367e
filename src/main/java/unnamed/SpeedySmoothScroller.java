/*
 * Smooth scroller that takes the scroll direction from the layout manager and its speed from the
 * manager's pixelsPerInch field. That field is read again at each speed calculation, not copied at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.obrinex.cropvideo.widget.SpeedyLinearLayoutManager;

/**
 * The smooth scroller of SpeedyLinearLayoutManager: it scrolls at the manager's pixelsPerInch
 * (the time to scroll one pixel is pixelsPerInch / densityDpi milliseconds). kind 2 is the
 * only variant.
 */
public final class SpeedySmoothScroller extends LinearSmoothScroller {
    public final int kind;
    private final SpeedyLinearLayoutManager manager;

    public SpeedySmoothScroller(int kind, Context context, SpeedyLinearLayoutManager manager) {
        super(context);
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Delegated so the scroller finds the target the same way the manager lays out items,
        // following its orientation and layout direction.
        return manager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // A larger pixelsPerInch gives more time per pixel and so a slower scroll, while a denser
        // screen shortens the time per pixel.
        return manager.pixelsPerInch / displayMetrics.densityDpi;
    }
}
