// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdView (not served): an empty FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    /**
     * Does nothing here; the SDK binds the ad to the view for tracking.
     */
    public void setNativeAd(NativeAd ad) {
    }

    public void destroy() {
    }
}
