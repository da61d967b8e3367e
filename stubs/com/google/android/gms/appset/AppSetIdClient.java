// Stand-in for Google Play services App Set's client (com.google.android.gms.appset.AppSetIdClient, not served):
// the host has no Play services, so the id request answers a failed task.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public interface AppSetIdClient {
    default Task<?> getAppSetIdInfo() {
        return Tasks.forException(new IllegalStateException("Google Play services are not available"));
    }
}
