// Stand-in for the Google Mobile Ads SDK's dynamite-load exception (not served; MiscUtils.loadDynamiteModule): only what the code uses.
package com.google.android.gms.ads.internal.util.client;

public class zzr extends Exception {
    public zzr(Throwable cause) {
        super(cause);
    }
}
