// Stands in for an obfuscated library observer taking one value (not served).
package unnamed;

public interface ValueConsumer {
    void m(Object value);
}
