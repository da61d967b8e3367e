// Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer, not served): only the members the app calls.
package com.android.installreferrer.api;

import android.os.Bundle;

public final class ReferrerDetails {
    private final Bundle details;

    public ReferrerDetails(Bundle details) {
        this.details = details;
    }

    public String getInstallReferrer() {
        return details.getString("install_referrer");
    }
}
