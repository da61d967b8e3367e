// Stands in for Guava's package-private Hashing.smearedHash (CompactHashing copy in CommonUtils).
package unnamed;

public final class HashUtils {
    public static int smearedHash(Object o) {
        return (int) (0x1b873593L * Integer.rotateLeft((o == null ? 0 : o.hashCode()) * 0xcc9e2d51, 15));
    }
}
