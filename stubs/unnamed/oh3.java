// Stands in for an obfuscated library keyhole entry (not served).
package unnamed;

public class oh3 {
    public oh3(int generatedKeyholeCount, u24 sender, int index, rh3 source, int ciphertextLength) {
    }
}
