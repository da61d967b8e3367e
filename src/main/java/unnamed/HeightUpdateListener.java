/*
 * Copies an int animator's current value into a view's layout height on every frame, so the view
 * grows or shrinks with the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies an animated height to a view: kind 0 while it collapses, kind 1 while it unfolds.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public HeightUpdateListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The view's existing params object is reused. Calling setLayoutParams is what requests a
        // new layout, so changing the height field alone would not show.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The animator must produce Integer values, such as one from ofInt, or this cast throws.
        params.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
