/*
 * Reacts to taps on the default paywall's plan area: it either toggles the trial badge or selects
 * a plan, and then rebuilds both plan buttons' price texts.
 */
package unnamed;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default layout (paywall 2): kind 0 and 1 select the first or second plan button; the
 * binding-first constructor is the "option" text, which turns the free trial badge on or off.
 */
public final class Btn1ClickListener implements Function1<Object, Object> {
    public final PaywallActivity activity;
    public final Btn1Binding binding;
    public final int kind;

    public Btn1ClickListener(PaywallActivity activity, Btn1Binding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    /**
     * Sets kind 2, the option text's case.
     */
    public Btn1ClickListener(Btn1Binding binding, PaywallActivity activity) {
        this(activity, binding, 2);
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 2) {
            // Visibility 0 is VISIBLE and 8 is GONE, so a visible badge is removed and a gone or
            // invisible badge is shown.
            binding.layoutTrialBadge.setVisibility(binding.layoutTrialBadge.getVisibility() == 0 ? 8 : 0);
        } else {
            PaywallClickListener.select(activity, binding.layoutPlan1, binding.layoutPlan2, kind);
        }
        // Both price texts are rebuilt after either kind of change.
        CommonUtils.initPriceForBtn1Pw11(binding, activity);
        CommonUtils.initPriceForBtn2Pw11(binding, activity);
        return Unit.INSTANCE;
    }
}
