// Stands in for Guava's ImmutableCollection.Builder.expandedCapacity (package-private there).
package unnamed;

public final class CapacityUtil {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // Lacks Guava's negative minCapacity check.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
