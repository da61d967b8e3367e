/*
 * Serves two buttons of the trial-timeline layout with one class; the order of the constructor
 * arguments alone sets isCta. A CTA tap passes the activity to PaywallClickListener.purchase. A
 * plan tap flips the trial switch, then re-runs CommonUtils.initTrialTimeline so the timeline
 * matches the new switch state.
 */
package unnamed;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout 15 (trial timeline): the activity-first constructor is the CTA, which buys; the
 * binding-first one is the second plan, which turns the free trial on or off.
 */
public final class TrialPlanClickListener implements Function1<Object, Object> {
    public final PaywallActivity activity;
    public final TrialPlanBinding binding;
    public final boolean isCta;

    public TrialPlanClickListener(PaywallActivity activity, TrialPlanBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.isCta = true;
    }

    public TrialPlanClickListener(TrialPlanBinding binding, PaywallActivity activity) {
        this.activity = activity;
        this.binding = binding;
        this.isCta = false;
    }

    @Override
    public Object invoke(Object view) {
        if (isCta) {
            PaywallClickListener.purchase(activity);
        } else {
            // The switch is flipped before initTrialTimeline runs, so that call reads the new
            // checked state rather than the old one.
            binding.switchTrial.setChecked(!binding.switchTrial.isChecked());
            CommonUtils.initTrialTimeline(binding, activity);
        }
        // The view argument is never read; Unit is returned to satisfy Function1.
        return Unit.INSTANCE;
    }
}
