/*
 * Caches the result of one Initializer, running it under a lock until one call succeeds and then
 * letting go of it.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

/**
 * Synchronized lazy holder: the initializer runs once, on the first getValue(), and is then
 * dropped.
 */
public final class LazyBannerHolder implements LazyValue, Lazy<Object>, Serializable {
    /**
     * A private sentinel instead of null, so an initializer that returns null is still cached and
     * not run again.
     */
    private static final Object UNSET = new Object();

    private Initializer initializer;
    private volatile Object value = UNSET;

    public LazyBannerHolder(Initializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        // The volatile field is read once without locking; the lock is taken only while the value
        // is still UNSET.
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have finished first; if
            // invoke throws, value stays UNSET and the initializer is kept, so the next call tries
            // again.
            if (value == UNSET) {
                value = initializer.invoke();
                // Dropped once a value is stored so whatever the initializer captured can be
                // collected.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
