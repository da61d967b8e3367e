// Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer, not served): only the members the app calls.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Connects at once (reported on the main thread) and answers the referrer Google Play gives an
 * install from the store page itself: "utm_source=google-play&utm_medium=organic".
 */
public final class InstallReferrerClient {
    public static final int OK = 0;

    private static final String REFERRER = "utm_source=google-play&utm_medium=organic";

    private boolean ready;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final InstallReferrerStateListener listener) {
        ready = true;
        // Always answers OK, even where Play would report the service unavailable.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(OK));
    }

    public boolean isReady() {
        return ready;
    }

    public ReferrerDetails getInstallReferrer() {
        if (!ready) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", REFERRER);
        return new ReferrerDetails(bundle);
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
