/*
 * Uses its kind both as the action and as the plan index passed to PaywallClickListener.select,
 * then redraws that plan's cards.
 */
package unnamed;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout 7 (plan cards): kind 0 selects the first card, the two-binding constructor (kind 1) the
 * second, kind 2 the trial row turns the free trial on or off.
 */
public final class PlanXClickListener implements Function1<Object, Object> {
    public final PaywallActivity activity;
    public final PlanBindingX binding;
    public final int kind;

    /**
     * The cards argument is not stored.
     */
    public PlanXClickListener(PaywallActivity activity, PlanBindingX binding, PlanBindingX cards, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    public PlanXClickListener(PlanBindingX binding, PaywallActivity activity, PlanBindingX cards) {
        this(activity, binding, cards, 1);
    }

    @Override
    public Object invoke(Object view) {
        // Handled first, so the value 2 never reaches select as an index.
        if (kind == 2) {
            binding.switchTrial.setChecked(!binding.switchTrial.isChecked());
            CommonUtils.initFirstPlanCards(activity, binding);
            return Unit.INSTANCE;
        }
        // kind is the index, so 0 selects layoutPlan1 and 1 selects layoutPlan2. purchase then
        // buys the default product for 0 and the yearly one for 1.
        PaywallClickListener.select(activity, binding.layoutPlan1, binding.layoutPlan2, kind);
        if (kind == 0) {
            CommonUtils.initFirstPlanCards(activity, binding);
        } else {
            CommonUtils.initSecondPlanCards(activity, binding);
        }
        return Unit.INSTANCE;
    }
}
