// Stand-in for the owner token a library passes to Mutex.lock (VideoTaskCoroutine loadSharedFlow): only what it uses.
package unnamed;

public final class LockOwners {
    public static final Object shared = new Object();

    private LockOwners() {
    }
}
