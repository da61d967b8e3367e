// Stands in for an obfuscated library list builder's capacity rule (not served).
package unnamed;

public final class k06 {
    public static int d(int oldCapacity, int minCapacity) {
        return CapacityUtil.expandedCapacity(oldCapacity, minCapacity);
    }
}
