// Stand-in for Google Play services Tasks' factory (not served): completed tasks only, run on the caller's thread.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Done<>(result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Done<>(null, e);
    }

    /**
     * Succeeds at once with the tasks in a list, without waiting for any of them, unlike the
     * library, whose task completes only after every given task has.
     */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return forResult(new ArrayList<>(Arrays.asList(tasks)));
    }

    private static final class Done<T> extends Task<T> {
        private final T result;
        private final Exception exception;

        Done(T result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public T getResult() {
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }
    }
}
