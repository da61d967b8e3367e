// Stand-in for Firebase Crashlytics' sessions subscriber (com.google.firebase:firebase-crashlytics, not served): only the members the code calls.
package com.google.firebase.crashlytics.internal.common;

import unnamed.SessionEvent;

public class CrashlyticsAppQualitySessionsSubscriber {
    public boolean isDataCollectionEnabled() {
        // Fixed false; Crashlytics checks data collection settings.
        return false;
    }

    public void onSessionChanged(SessionEvent event) {
    }

    public String getSessionSubscriberName() {
        return "CRASHLYTICS";
    }
}
