// Stand-in for Google Play services Tasks' SuccessContinuation (not served): only the member the code uses.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T value) throws Exception;
}
