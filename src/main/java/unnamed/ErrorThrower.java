/*
 * Static helpers that wrap standard calls: null-safe equality through Objects.equals, permission
 * checks and requests through the AndroidX compat classes, kotlin.Result wrapping, and throwers
 * that all end in one UninitializedPropertyAccessException message. The four equality methods are
 * interchangeable, and so are the five named throwers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.UninitializedPropertyAccessException;

/**
 * Null-safe equality, permission calls and the exceptions thrown for an unset late-initialised
 * property (each of throwError, throwMissing, throwUninitialized, throwUninitializedProperty and
 * fail(name) throws UninitializedPropertyAccessException and never returns).
 */
public final class ErrorThrower {
    private ErrorThrower() {
    }

    /**
     * True when both are null, false when only one is, otherwise a.equals(b); a null a causes no
     * NullPointerException.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; both check methods give the
     * same answer.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * The answer comes later through the activity's onRequestPermissionsResult, which carries this
     * requestCode so the caller can tell requests apart.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * A failed kotlin.Result value, for Continuation.resumeWith.
     */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * Rethrows the exception held by a failed Result, such as one from createFailure, and returns
     * quietly for a success value.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static String prefixed(Object value, String prefix) {
        // Uses string concatenation, so a null value gives the prefix followed by "null" rather
        // than an exception.
        return prefix + value;
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    public static void throwError(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    public static void throwMissing(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    public static void fail(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    /**
     * Reached only where a reified type parameter was not inlined.
     */
    public static void fail() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }
}
