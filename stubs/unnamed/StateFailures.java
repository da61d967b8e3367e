// Stand-in for Kotlin's check() failure helper (TaskRunnable2 1): only what that branch uses.
package unnamed;

public final class StateFailures {
    private StateFailures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
