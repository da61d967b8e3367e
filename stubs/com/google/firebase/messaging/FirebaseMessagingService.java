// Stand-in for Firebase Messaging FirebaseMessagingService (not served): only what DispatchRunnable's kind 8 branch uses.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void b(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
