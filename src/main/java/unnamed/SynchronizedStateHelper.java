/*
 * Updates an AsyncFutureState's fields under the state object's own monitor, so each update is a
 * single step for any thread locking the same object.
 */
package unnamed;

import java.util.Set;

public final class SynchronizedStateHelper extends FilterColors {
    @Override
    public final void setSeenExceptionsIfAbsent(AsyncFutureState atomicHelper, Set set) {
        synchronized (atomicHelper) {
            // Only the first set is stored; later calls leave it unchanged.
            if (atomicHelper.seenExceptions == null) {
                atomicHelper.seenExceptions = set;
            }
        }
    }

    @Override
    public final int decrementAndGetRemaining(AsyncFutureState atomicHelper) {
        int iDecrementAndGet;
        synchronized (atomicHelper) {
            iDecrementAndGet = atomicHelper.remaining - 1;
            atomicHelper.remaining = iDecrementAndGet;
        }
        return iDecrementAndGet;
    }
}
