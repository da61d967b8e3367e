// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd (not served): a load answers
// loaded (or failed when PAGSdk.failAdLoads is set) on the main looper; a show reports shown, then dismissed.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;
    private boolean shown;

    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener loadListener) {
        PAGSdk.post(() -> {
            if (PAGSdk.failAdLoads) loadListener.onError(20001, "no ad");
            else loadListener.onAdLoaded(new PAGAppOpenAd());
        });
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdInteractionCallback(PAGAppOpenAdInteractionListener listener) {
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
