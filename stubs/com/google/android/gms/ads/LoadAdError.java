// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.LoadAdError (not served).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
