// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served): only the members the code calls.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    public boolean isCanceled() {
        return false;
    }

    /**
     * The executor is ignored here: the continuation runs at once on the caller's thread, whereas
     * the library runs it on that executor.
     */
    @SuppressWarnings("unchecked")
    public <R> Task<R> continueWithTask(Executor executor, Continuation continuation) {
        try {
            return (Task<R>) continuation.then(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <R> Task<R> continueWith(Executor executor, Continuation continuation) {
        try {
            return Tasks.forResult((R) continuation.then(this));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
