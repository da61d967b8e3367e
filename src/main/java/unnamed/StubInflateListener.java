/*
 * Inflate callback of the paywall's ViewStub. The kind chosen at construction picks the binding
 * class for the inflated view and stores the result in the activity's paywallBinding. After that,
 * the same two activity calls run in a fixed order for every kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

/**
 * Binds the plan layout the paywall inflated into its stub, by kind: 0 layout_paywall_2, 1 _12,
 * 2 _8, 3 _9, 4 _7, 5 _15. Then billing starts and the plan listeners are attached.
 */
public final class StubInflateListener implements ViewStub.OnInflateListener {
    public final PaywallActivity activity;
    public final int kind;

    public StubInflateListener(PaywallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        switch (kind) {
            case 0:
                activity.paywallBinding = Btn1Binding.bind(inflated);
                // Only kind 0 also reveals the CTA text, on the activity's own binding rather than
                // the inflated one.
                Assertions.show(((PaywallButtonBinding) activity.getBinding()).tvCta);
                break;
            case 1:
                activity.paywallBinding = PaywallBindingA.bind(inflated);
                break;
            case 2:
                activity.paywallBinding = PlanBindingE.bind(inflated);
                break;
            case 3:
                activity.paywallBinding = PaywallBindingB.bind(inflated);
                break;
            case 4:
                activity.paywallBinding = PlanBindingX.bind(inflated);
                break;
            // default catches kind 5 and any other value, so an unexpected kind is bound as the
            // trial layout.
            default: {
                TrialPlanBinding trial = TrialPlanBinding.bind(inflated);
                activity.paywallBinding = trial;
                // The style is applied after the field is set, to the same binding object.
                activity.applyTrialStyle(trial);
                break;
            }
        }
        // Both calls run only after paywallBinding holds the new binding, whatever the kind.
        activity.checkPurchaseState();
        activity.bindPaywallListeners();
    }
}
