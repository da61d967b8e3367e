// Stand-in for Kotlin's checkNotNull() failure helper (TaskRunnable2, Room branch): only what that branch uses.
package unnamed;

public final class CheckFailures {
    private CheckFailures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
