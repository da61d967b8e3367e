/*
 * Wraps an Entry whose toString output, or null, appears inside Removed[...].
 */
package unnamed;

public final class RemovedWrapper {
    public final Entry value;

    public RemovedWrapper(Entry value2) {
        this.value = value2;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + "]";
    }
}
