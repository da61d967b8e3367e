/*
 * A Kotlin two-argument function the paywall runs as a coroutine step. Both arguments are ignored;
 * only the kind and the activity's binding are used. Kind 0 ends the purchase path through a
 * dialog, and every other kind ends the screen through the interstitial.
 */
package unnamed;

import android.content.Intent;

import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Paywall steps run on the main dispatcher. Kind 0, after a purchase: the premium dialog shows;
 * closing it closes the paywall with its result (2002 for onboarding, which then opens home;
 * RESULT_OK otherwise; home when opened from the sale notification). Kind 1, after the back-press wait: the interstitial shows if it can and
 * the paywall closes.
 */
public final class PaywallTask implements Function2<Object, Object, Object> {
    public final PaywallActivity activity;
    public final int kind;

    /**
     * The completion argument is not stored.
     */
    public PaywallTask(PaywallActivity activity, Object completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public PaywallTask(PaywallActivity activity, int kind) {
        this(activity, null, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        PaywallButtonBinding binding = (PaywallButtonBinding) activity.getBinding();
        if (kind == 0) {
            // The loading cover shown by purchase is removed before the dialog appears.
            Assertions.hide(binding.layoutLoading);
            new PremiumDialog(activity, () -> {
                // -1 is Activity.RESULT_OK; the result is set before finish so the caller receives
                // it.
                activity.setResult(activity.isFromOnboard ? 2002 : -1);
                if (activity.getIntent().getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false)) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                activity.finish();
                return Unit.INSTANCE;
            }).show();
            return Unit.INSTANCE;
        }
        if (binding.layoutLoadAds != null) {
            Assertions.hide((android.view.View) binding.layoutLoadAds.target);
        }
        // The screen finishes in the callback whether or not the ad was shown.
        activity.getInterstitialAd().maybeShowAd(activity, shown -> {
            activity.finish();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
