/*
 * A click action for layout 12. Kind 0 buys through PaywallClickListener.purchase, and any other
 * kind re-checks the purchase state. binding is stored but not read in invoke.
 */
package unnamed;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout 12 (list of plans): kind 0 the CTA buys the selected plan, kind 1 retries billing.
 */
public final class PaywallAActionListener implements Function1<Object, Object> {
    public final PaywallActivity activity;
    public final PaywallBindingA binding;
    public final int kind;

    public PaywallAActionListener(PaywallActivity activity, PaywallBindingA binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 0) {
            PaywallClickListener.purchase(activity);
        } else {
            activity.checkPurchaseState();
        }
        return Unit.INSTANCE;
    }
}
