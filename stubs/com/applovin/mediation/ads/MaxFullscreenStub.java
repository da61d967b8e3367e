// Stand-in helper for AppLovin MAX full-screen ads (not served): a load answers loaded (or failed when
// AppLovinSdk.failAdLoads is set) on the main looper; a show reports displayed, then hidden.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

abstract class MaxFullscreenStub {
    final String adUnitId;
    final MaxAdFormat format;
    MaxAdListener listener;
    boolean ready;
    boolean destroyed;

    MaxFullscreenStub(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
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
                listener.onAdLoadFailed(adUnitId, error(204, "No fill"));
            } else {
                ready = true;
                listener.onAdLoaded(ad(adUnitId, format));
            }
        });
    }

    void show() {
        if (!isReady()) {
            if (listener != null) listener.onAdDisplayFailed(ad(adUnitId, format), error(-23, "Ad not ready"));
            return;
        }
        ready = false;
        MaxAd shown = ad(adUnitId, format);
        AppLovinSdk.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(shown);
            if (listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(shown, new MaxReward() {
                    public String getLabel() { return ""; }
                    public int getAmount() { return 1; }
                });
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

    static MaxAd ad(String unitId, MaxAdFormat format) {
        return new MaxAd() {
            public String getAdUnitId() { return unitId; }
            public MaxAdFormat getFormat() { return format; }
            public double getRevenue() { return 0; }
            public String getNetworkName() { return "AppLovin"; }
        };
    }

    static MaxError error(int code, String message) {
        return new MaxError() {
            public int getCode() { return code; }
            public String getMessage() { return message; }
        };
    }
}
