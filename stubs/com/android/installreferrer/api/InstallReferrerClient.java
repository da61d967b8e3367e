// Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer, not served): only the members the app calls.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Connects at once (reported on the main thread) and answers the referrer Google Play gives an
 * install from the store page itself: "utm_source=google-play&utm_medium=organic". A test may
 * set {@link #nextReferrer} or {@link #nextResponseCode} before the connection starts.
 */
public final class InstallReferrerClient {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final int FEATURE_NOT_SUPPORTED = 2;

    public static volatile String nextReferrer = "utm_source=google-play&utm_medium=organic";
    public static volatile int nextResponseCode = OK;

    private boolean ready;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final InstallReferrerStateListener listener) {
        final int code = nextResponseCode;
        ready = code == OK;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(code));
    }

    public boolean isReady() {
        return ready;
    }

    public ReferrerDetails getInstallReferrer() {
        if (!ready) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", nextReferrer);
        return new ReferrerDetails(bundle);
    }

    public void endConnection() {
        ready = false;
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
