// Stand-in for Google Play services Tasks' Continuation (not served): only the members the code calls.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
