// Stand-in for Google Mobile Ads SDK abstract class com.google.android.gms.ads.nativead.NativeAd (not served): an ad without assets; it never reports a paid value.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class NativeAd {
    private OnPaidEventListener paidEventListener;

    protected NativeAd() {
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidEventListener = listener;
    }

    public void destroy() {
        paidEventListener = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
