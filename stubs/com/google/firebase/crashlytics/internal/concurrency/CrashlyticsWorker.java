// Stand-in for Firebase Crashlytics' CrashlyticsWorker (not served): runs a success continuation on a task.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class CrashlyticsWorker {
    public static Task e(SuccessContinuation continuation, Task task) {
        return task;
    }
}
