// Stands in for Guava's package-private Suppliers.NonSerializableMemoizingSupplier.
package unnamed;

public class SafeWrapper implements ObjectWrapper {
    public final ObjectWrapper delegate;

    public SafeWrapper(ObjectWrapper delegate) {
        this.delegate = delegate;
    }
}
