// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd (not served): a load answers
// loaded (or failed when PAGSdk.failAdLoads is set) on the main looper; a show reports shown, then dismissed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;
    private boolean shown;

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener loadListener) {
        PAGSdk.post(() -> {
            if (PAGSdk.failAdLoads) loadListener.onError(20001, "no ad");
            else loadListener.onAdLoaded(new PAGInterstitialAd());
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdInteractionCallback(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and nothing is drawn, while Pangle presents the ad over that
     * activity.
     */
    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        PAGSdk.post(() -> {
            if (listener == null) return;
            listener.onAdShowed();
            PAGSdk.post(() -> {
                if (listener != null) listener.onAdDismissed();
            });
        });
    }
}
