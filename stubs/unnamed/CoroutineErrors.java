// Stands in for Kotlin's error(message) helper as the copied library code calls it: throws IllegalStateException.
package unnamed;

public final class CoroutineErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failUnreachable() {
        throw new IllegalStateException("This should not happen");
    }

    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }
}
