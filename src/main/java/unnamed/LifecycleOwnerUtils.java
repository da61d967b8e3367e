/*
 * Static helpers that hand out a lifecycle owner's coroutine scope under three names and throw on
 * failed argument or state checks.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The coroutine scope bound to a lifecycle owner (cancelled when it is destroyed), and two checks.
 */
public final class LifecycleOwnerUtils {
    private LifecycleOwnerUtils() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * An alias of getLifecycleScope; all three accessors return the same scope for a given owner.
     */
    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    /**
     * Zero passes; the message names the argument, so checkNonNegative(-2, "count") throws with
     * "count cannot be negative but was: -2".
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            // Thrown without a message, so the stack trace is the only hint to which check failed.
            throw new IllegalStateException();
        }
    }
}
