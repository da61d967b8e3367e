// Stand-in for Play services Tasks TaskCompletionSource (play-services-tasks, not served): only what AdRequestHolder's accept branch uses.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    /**
     * Discarded here; the SDK completes its task with the value.
     */
    public void setResult(T value) {
    }
}
