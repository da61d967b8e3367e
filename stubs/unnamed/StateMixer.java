// Stands in for an obfuscated library cipher step (not served).
package unnamed;

public interface StateMixer {
    void j(byte[] input, byte[] output);
}
