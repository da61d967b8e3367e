// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd (not served): a load answers
// loaded (or failed when PAGSdk.failAdLoads is set) on the main looper; a show reports shown, then dismissed.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;
    private boolean shown;

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener loadListener) {
        PAGSdk.post(() -> {
            if (PAGSdk.failAdLoads) loadListener.onError(20001, "no ad");
            else loadListener.onAdLoaded(new PAGRewardedAd());
        });
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdInteractionCallback(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        PAGSdk.post(() -> {
            if (listener == null) return;
            listener.onAdShowed();
            // The reward is granted at once on showing here, while Pangle grants it only after the
            // user has watched the ad.
            listener.onUserEarnedReward(new PAGRewardItem());
            PAGSdk.post(() -> {
                if (listener != null) listener.onAdDismissed();
            });
        });
    }
}
