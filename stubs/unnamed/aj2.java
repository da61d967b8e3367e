// Stand-in for Firebase Sessions' datastore property list (firebase-sessions, not served; CoroutineSuspendLambda 16): only what that branch uses.
package unnamed;

public final class aj2 {
    public static final Object[] a = new Object[1];

    private aj2() {
    }
}
