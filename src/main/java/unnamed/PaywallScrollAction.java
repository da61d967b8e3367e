/*
 * A Runnable that scrolls the paywall's scroll view down to the bottom edge of the extra-plans
 * container.
 */
package unnamed;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

/**
 * Kind 0: after the extra plans unfold, the paywall scrolls down so they are in view.
 */
public final class PaywallScrollAction implements Runnable {
    public final PaywallActivity activity;
    public final PaywallBindingA binding;
    public final int kind;

    public PaywallScrollAction(PaywallActivity activity, PaywallBindingA binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        PaywallButtonBinding root = (PaywallButtonBinding) activity.getBinding();
        // getBottom is zero before layout, so this must run once the container is laid out; kind
        // is not read.
        root.scroll.smoothScrollTo(0, binding.morePlansContainer.getBottom());
    }
}
