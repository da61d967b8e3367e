// Stand-in for Google Mobile Ads' internal parser exception (com.google.android.gms.internal.ads.zzat, not served):
// the factory a(cause, message) that the copied parsers throw.
package com.google.android.gms.internal.ads;

public class zzat extends Exception {
    public zzat(String message, Throwable cause) {
        super(message, cause);
    }

    public static zzat a(Throwable cause, String message) {
        return new zzat(message, cause);
    }
}
