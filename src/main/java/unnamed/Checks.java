/*
 * Static guard helpers that throw on bad input, plus an activity-result callback that does nothing
 * with its result.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import java.util.Objects;

/**
 * Argument checks (fail throws IllegalArgumentException). An instance is an activity-result
 * callback whose result needs no handling.
 */
public class Checks implements ActivityResultCallback<Object> {
    public final int kind;

    public Checks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // The launcher only needs the other screen to open; its result is ignored.
    }

    /**
     * Always throws, so a call never returns normally.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns its argument so a check can wrap an expression; null throws a NullPointerException
     * with no message.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            // The message names the value, e.g. name uri gives uri must not be null.
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-safe: two nulls are equal, and a null and a non-null are not.
        return Objects.equals(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        // Delegates to ErrorThrower and passes the property name along.
        ErrorThrower.throwUninitializedProperty(propertyName);
    }
}
