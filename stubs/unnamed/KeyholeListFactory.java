// Stands in for an obfuscated library factory of keyhole entries (not served).
package unnamed;

public interface KeyholeListFactory {
    k16 v(int generatedKeyholeCount, u24 sender, int[] keyholeCiphertextLengths);
}
