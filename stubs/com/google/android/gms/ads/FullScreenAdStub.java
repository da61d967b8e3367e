// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.FullScreenAdStub (not served): shared body of the interstitial, app-open and rewarded stand-ins; a show reports shown, an impression, then dismissed, on the main looper.
package com.google.android.gms.ads;

public abstract class FullScreenAdStub {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /**
     * Ignored here; the SDK shows the ad in immersive mode when this is set.
     */
    public void setImmersiveMode(boolean immersive) {
    }

    /** Reports shown; onShown runs between shown and dismissed (a reward is earned there). */
    protected void showStub(Runnable onShown) {
        if (shown) {
            FullScreenContentCallback cb = fullScreenContentCallback;
            if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        MobileAds.post(() -> {
            FullScreenContentCallback cb = fullScreenContentCallback;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0));
            if (onShown != null) onShown.run();
            // Dismissal is posted right after showing, with no user action, unlike the SDK, where
            // the ad stays up until the user closes it.
            MobileAds.post(() -> {
                FullScreenContentCallback after = fullScreenContentCallback;
                if (after != null) after.onAdDismissedFullScreenContent();
            });
        });
    }

    /** Answers a load on the main looper: loaded with ad, or failed when MobileAds.failAdLoads is set. */
    protected static <T> void answerLoad(T ad, AdLoadCallback<T> callback) {
        MobileAds.post(() -> {
            LoadAdError error = MobileAds.loadError();
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(ad);
        });
    }
}
