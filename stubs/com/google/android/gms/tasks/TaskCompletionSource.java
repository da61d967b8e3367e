// Stand-in for Play services Tasks TaskCompletionSource (play-services-tasks, not served): only what AdRequestHolder's accept branch uses.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private T result;
    private boolean complete;

    public void setResult(T value) {
        result = value;
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public T getResult() {
        return result;
    }
}
