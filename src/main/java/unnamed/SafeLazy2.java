/*
 * getValue returns value unless it holds the UNINITIALIZED_VALUE marker. In that case it runs the
 * initializer and tries to install the result with a compare-and-set through VALUE_UPDATER. The
 * thread that wins clears initializer and returns its own result, while the others drop theirs and
 * return the stored value.
 */
package unnamed;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lazy value that publishes the first computed result atomically.
 * The initializer may run more than once under contention, but only one result is kept.
 */
public final class SafeLazy2 implements LazyValue, Serializable {

    public volatile Initializer initializer;

    public volatile Object value;
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy2.class, Object.class, "value");

    @Override
    public final Object getValue() {
        Object currentValue = this.value;
        if (currentValue != UNINITIALIZED_VALUE.INSTANCE) {
            return currentValue;
        } else {
            Initializer initializer = this.initializer;
            // A null initializer here means a winning thread already cleared it, so the stored
            // value is read directly.
            if (initializer != null) {
                Object computedValue = initializer.invoke();
                // Attempt atomic assignment
                do {
                    if (VALUE_UPDATER.compareAndSet(this, UNINITIALIZED_VALUE.INSTANCE, computedValue)) {
                        this.initializer = null;
                        return computedValue;
                    }
                } while (VALUE_UPDATER.get(this) == UNINITIALIZED_VALUE.INSTANCE);
            }
            return this.value;
        }
    }

    @Override
    public final String toString() {
        // Checking the marker first means printing never triggers the initializer.
        return this.value != UNINITIALIZED_VALUE.INSTANCE
                ? String.valueOf(this.getValue())
                : "Lazy value not initialized yet.";
    }
}
