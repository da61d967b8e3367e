// Stands in for an obfuscated library precondition helper (not served).
package unnamed;

public final class my3 {
    public static void I(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
