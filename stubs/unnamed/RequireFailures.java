// Stand-in for Kotlin's requireNotNull() failure helper (TaskRunnable2, Room branch): only what that branch uses.
package unnamed;

public final class RequireFailures {
    private RequireFailures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
