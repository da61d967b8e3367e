// Stand-in helper for AppLovin MAX full-screen ads (not served): a load answers loaded (or failed when
// AppLovinSdk.failAdLoads is set) on the main looper; a show reports displayed, then hidden.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

abstract class MaxFullscreenStub {
    final String adUnitId;
    MaxAdListener listener;
    boolean ready;
    boolean destroyed;

    MaxFullscreenStub(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            if (destroyed || listener == null) return;
            if (AppLovinSdk.failAdLoads) {
                listener.onAdLoadFailed(adUnitId, error("No fill"));
            } else {
                ready = true;
                listener.onAdLoaded(ad());
            }
        });
    }

    void show() {
        if (!isReady()) {
            if (listener != null) listener.onAdDisplayFailed(ad(), error("Ad not ready"));
            return;
        }
        ready = false;
        MaxAd shown = ad();
        // The reward comes at once on display in this stub, whereas MAX grants it only when the
        // rewarded ad completes.
        AppLovinSdk.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(shown);
            if (listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(shown, new MaxReward() { });
            }
            AppLovinSdk.post(() -> {
                if (listener != null) listener.onAdHidden(shown);
            });
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }

    static MaxAd ad() {
        return new MaxAd() { };
    }

    static MaxError error(String message) {
        return new MaxError() {
            public String getMessage() { return message; }
        };
    }
}
