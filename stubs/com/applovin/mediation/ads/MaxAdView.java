// Stand-in for AppLovin MAX SDK class com.applovin.mediation.ads.MaxAdView (not served): an empty
// FrameLayout whose load answers loaded (or failed when AppLovinSdk.failAdLoads is set) on the main looper.
package com.applovin.mediation.ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId) {
        this(adUnitId, MaxAdFormat.BANNER, null);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format) {
        this(adUnitId, format, null);
    }

    public MaxAdView(String adUnitId, MaxAdViewConfiguration configuration) {
        this(adUnitId, MaxAdFormat.BANNER, configuration);
    }

    /**
     * The format and configuration are ignored here, so every view loads the same way, while MAX
     * sizes and adapts the ad by them.
     */
    public MaxAdView(String adUnitId, MaxAdFormat format, MaxAdViewConfiguration configuration) {
        super(AppLovinSdk.context());
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            if (destroyed || listener == null) return;
            if (AppLovinSdk.failAdLoads) {
                listener.onAdLoadFailed(adUnitId, MaxFullscreenStub.error("No fill"));
            } else {
                listener.onAdLoaded(MaxFullscreenStub.ad());
                listener.onAdDisplayed(MaxFullscreenStub.ad());
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
