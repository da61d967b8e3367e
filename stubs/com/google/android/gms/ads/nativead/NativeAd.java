// Stand-in for Google Mobile Ads SDK abstract class com.google.android.gms.ads.nativead.NativeAd (not served): an ad without assets; it never reports a paid value.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class NativeAd {
    protected NativeAd() {
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
