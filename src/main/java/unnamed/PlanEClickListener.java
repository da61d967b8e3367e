/*
 * Turns a plan-row click into a plan index, records it through PaywallClickListener.select, and
 * redraws the rows for that plan.
 */
package unnamed;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout 8 (plan rows): kind 1 selects the first row's plan, kind 0 the second's.
 */
public final class PlanEClickListener implements Function1<Object, Object> {
    public final PaywallActivity activity;
    public final PlanBindingE binding;
    public final int kind;

    /**
     * The rows argument is not stored.
     */
    public PlanEClickListener(PaywallActivity activity, PlanBindingE binding, PlanBindingE rows, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Any kind other than 1 selects index 1; e.g. kind 0 gives index 1, which marks
        // layoutPlan2 and draws the second plan's rows.
        int index = kind == 1 ? 0 : 1;
        PaywallClickListener.select(activity, binding.layoutPlan1, binding.layoutPlan2, index);
        if (index == 0) {
            CommonUtils.initFirstPlanRows(activity, binding);
        } else {
            CommonUtils.initSecondPlanRows(activity, binding);
        }
        return Unit.INSTANCE;
    }
}
