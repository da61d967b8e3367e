// Stand-in for Google Mobile Ads SDK interface com.google.android.gms.ads.OnPaidEventListener (not served).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
