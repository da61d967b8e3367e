/*
 * Turns a missing-view message into an unchecked NullPointerException; the helper never returns
 * normally.
 */
package unnamed;

/**
 * Failure reports of hand-written view bindings.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A required view is missing from an inflated layout. */
    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }
}
