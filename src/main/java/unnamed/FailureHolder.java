/*
 * Wraps the Throwable behind a failed future; calling getClass on it makes a null argument throw
 * NullPointerException at once.
 */
package unnamed;

public final class FailureHolder {
    public static final FailureHolder FAILURE = new FailureHolder(new Throwable("Failure occurred while trying to finish a future."));
    public final Throwable exception;

    public FailureHolder(Throwable exception) {
        exception.getClass();
        this.exception = exception;
    }
}
