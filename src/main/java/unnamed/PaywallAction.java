/*
 * A factory keyed by kind. Kinds 2, 3 and 4 return a new dialog or interstitial each time invoke
 * runs. Kind 6 runs a BindingRunnable on the paywall binding and returns Unit. Every other kind, 9
 * included, returns the stored session count.
 */
package unnamed;

import android.app.Dialog;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.libads.multi.MultiInterstitialAd;

import kotlin.Unit;

/**
 * The paywall's lazy values and delayed steps by kind: 2 the no-internet dialog, 3 the back
 * interstitial, 4 a plain loading dialog, 6 shows the close button, 9 the session count for the
 * ad rules.
 */
public final class PaywallAction implements Initializer {
    public final PaywallActivity activity;
    public final int kind;

    public PaywallAction(PaywallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return new PaywallDialog(activity);
            case 3:
                return new MultiInterstitialAd(activity);
            case 4:
                return new Dialog(activity);
            case 6:
                // activity.getBinding() must be a PaywallButtonBinding here, or the cast throws.
                new BindingRunnable(6, (PaywallButtonBinding) activity.getBinding()).run();
                return Unit.INSTANCE;
            default:
                // The default branch catches every kind not listed above, so an unknown kind also
                // returns the session count and not an error.
                return PrefsUtil.getInt(activity, 0, "PREFS_SESSION_COUNT_ADS");
        }
    }
}
