// Stands in for GMS's WakeLock (com.google.android.gms.stats, not served) as Firebase's WakeLockHolder uses it: counts holds.
package unnamed;

import android.content.Context;

public class ServiceWakeLock {
    public final Object lock = new Object();
    public boolean referenceCounted;
    public int held;

    public ServiceWakeLock(Context context) {
    }

    /**
     * Only counts holds; unlike GMS's WakeLock, no Android wake lock is taken.
     */
    public void acquire() {
        synchronized (lock) {
            held++;
        }
    }

    public void release() {
        synchronized (lock) {
            if (held > 0) {
                held--;
            }
        }
    }
}
