/*
 * A one-shot layout listener that redraws its view after the next layout pass.
 */
package listeners;

import android.view.View;
import android.view.ViewTreeObserver;

/** Redraws a view once it has been laid out with its new arrow size, then stops listening. */
public final class ArrowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final int kind;

    public ArrowLayoutListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself before invalidating makes it run only once.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.invalidate();
    }
}
