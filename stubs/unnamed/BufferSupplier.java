// Stands in for an obfuscated library supplier (not served).
package unnamed;

public interface BufferSupplier {
    Object o();
}
