/*
 * Small static helpers: single-pair bundles, empty bundles for click events, string joins, turning
 * a failure value into an unchecked exception, and debug logging. Several methods are aliases with
 * identical results; e.g. create and singleEntry both call of.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

/**
 * Analytics bundles, string joins and debug logs.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    /**
     * A bundle holding one string parameter.
     */
    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle create(String key, String value) {
        return of(key, value);
    }

    public static Bundle singleEntry(String key, String value) {
        return of(key, value);
    }

    /**
     * An empty event bundle for a click on view.
     */
    public static Bundle createBundle(View view) {
        return new Bundle();
    }

    public static Bundle fromView(View view) {
        return new Bundle();
    }

    public static Bundle createFromView(View view) {
        return new Bundle();
    }

    /**
     * prefix followed by the value's text.
     */
    public static String concat(Object value, String prefix) {
        // The prefix comes first although it is the second argument, e.g. concat(3, "id=") gives
        // id=3; a null value appears as the text null.
        return prefix + value;
    }

    public static String append(String first, String second) {
        return first + second;
    }

    /**
     * The exception to throw for a failure value: the exception itself, wrapped when checked.
     */
    public static RuntimeException buildException(Object failure) {
        // A RuntimeException is returned as is, and any other Throwable becomes the cause of a new
        // RuntimeException. A non-Throwable becomes an IllegalStateException carrying its text,
        // e.g. the string timeout gives the message timeout, and null gives the message null.
        if (failure instanceof RuntimeException) {
            return (RuntimeException) failure;
        }
        if (failure instanceof Throwable) {
            return new RuntimeException((Throwable) failure);
        }
        return new IllegalStateException(String.valueOf(failure));
    }

    public static void logSession(int value, String message, String tag) {
        // The value is appended after the message, e.g. message "count=" and value 4 log count=4
        // under tag.
        Log.d(tag, message + value);
    }

    public static void logValue(Object value, String message, String tag) {
        Log.d(tag, message + value);
    }
}
