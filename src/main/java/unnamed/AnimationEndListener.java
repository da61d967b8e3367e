/*
 * Carries what an end callback needs as fields: kind picks the branch, target is the thing acted
 * on, and animation and dialog are extras. invoke is a plain method that callers run. The
 * AnimatorListenerAdapter hooks are not overridden, so attaching an instance to an animator alone
 * does nothing.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.animation.Animation;

/**
 * End of a load or an animation. Kind 1 (offer dialog 5): once its background image is ready the
 * content slides in and billing starts.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Animation animation;
    public final BillingOfferDialog dialog;

    public AnimationEndListener(int kind, Object target, Animation animation, BillingOfferDialog dialog) {
        this.kind = kind;
        this.target = target;
        this.animation = animation;
        this.dialog = dialog;
    }

    /**
     * The activity-only form leaves animation and dialog null, so invoke does nothing for it under
     * any kind.
     */
    public AnimationEndListener(Activity activity, int kind) {
        this(kind, activity, null, null);
    }

    public void invoke() {
        // The dialog check also keeps kind 1 from running when the activity form was used. For
        // kind 1, target must be the offer dialog's binding or the cast throws.
        if (kind == 1 && dialog != null) {
            LayoutDialogBillingOffer5Binding binding = (LayoutDialogBillingOffer5Binding) target;
            binding.rootLayout.startAnimation(animation);
            dialog.setupBilling();
        }
    }
}
