/*
 * Click actions for layout 9, chosen by kind: re-check purchases, buy, or toggle the free trial.
 */
package unnamed;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout 9 (single plan): kind 0 retries billing, 1 the CTA buys, 2 the plan row turns the free
 * trial on or off.
 */
public final class PaywallBClickListener implements Function1<Object, Object> {
    public final PaywallActivity activity;
    public final PaywallBindingB binding;
    public final int kind;

    public PaywallBClickListener(PaywallActivity activity, PaywallBindingB binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 0:
                activity.checkPurchaseState();
                break;
            case 1:
                PaywallClickListener.purchase(activity);
                break;
            default:
                // The switch is flipped in code, because the tap lands on the row and not on the
                // switch. initSinglePlan is called after the flip, so it sees the new switch
                // state.
                binding.switchTrial.setChecked(!binding.switchTrial.isChecked());
                CommonUtils.initSinglePlan(activity, binding);
                break;
        }
        return Unit.INSTANCE;
    }
}
