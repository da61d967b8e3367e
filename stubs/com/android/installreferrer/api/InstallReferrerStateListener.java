// Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer, not served): only the members the app calls.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
