/*
 * Dispatches a click on the plan-row layout by kind. The buy and recheck paths reuse
 * PaywallClickListener.purchase and the activity's billing check.
 */
package unnamed;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout 8 (plan rows): kind 0 the third row turns the free trial on or off, 1 the CTA buys, 2
 * retries billing.
 */
public final class PlanEActionListener implements Function1<Object, Object> {
    public final PaywallActivity activity;
    public final PlanBindingE binding;
    public final int kind;

    public PlanEActionListener(PaywallActivity activity, PlanBindingE binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 0:
                // The switch is flipped in code, then only the first plan's rows are drawn again.
                binding.switchTrial.setChecked(!binding.switchTrial.isChecked());
                CommonUtils.initFirstPlanRows(activity, binding);
                break;
            case 1:
                PaywallClickListener.purchase(activity);
                break;
            // Any kind other than 0 and 1 rechecks billing.
            default:
                activity.checkPurchaseState();
                break;
        }
        return Unit.INSTANCE;
    }
}
