/*
 * Hides a view once its animator finishes. kind chooses the action and target holds the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of a view animation. Kind 6 (paywall plans folding): the collapsed view goes GONE.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Other kinds do nothing. For kind 6, target must be a View, or the cast throws when the
        // animation ends.
        if (kind == 6) {
            ((View) target).setVisibility(View.GONE);
        }
    }
}
