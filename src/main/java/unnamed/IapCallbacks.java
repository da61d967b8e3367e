/*
 * Bridges IapClient's billing events to a screen. Ready, disconnect and cancel are ignored, and a
 * setup failure is only logged. Every reported purchase, whether restored or new, marks the user
 * as purchased and then hides the premium and ad views.
 */
package unnamed;

import android.util.Log;

import com.obrinex.cropvideo.screen.main.MainActivity;

/**
 * Billing events for a screen's IapClient. Kind 10 (home): an owned or newly bought product sets
 * PREFS_PURCHASED and hides the premium icon and the ads; nothing owned changes nothing.
 */
public final class IapCallbacks implements BillingEventListener, PurchaseListener {
    public final int kind;
    public final Object target;

    public IapCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBillingReady() {
    }

    @Override
    public void onBillingSetupFailed(int responseCode) {
        Log.e("IAP", "Billing setup failed: " + responseCode);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchased(PurchaseRecord purchase) {
        // target is cast to MainActivity whatever the kind, so any other target throws here.
        MainActivity activity = (MainActivity) target;
        // The flag is saved before the view work is posted, so it persists even if the screen's
        // views are never updated.
        PrefsUtil.putValue(activity, "PREFS_PURCHASED", Boolean.TRUE);
        // The view changes are posted to the UI thread because views may only be touched there.
        activity.runOnUiThread(() -> {
            CropVideoBinding3 binding = (CropVideoBinding3) activity.getBinding();
            Assertions.setGone(binding.imgPro);
            Assertions.setGone(binding.layoutContainAllAds);
            Assertions.setGone(binding.layoutContainAllAdsTop);
        });
    }

    @Override
    public void onPurchaseCanceled() {
    }
}
