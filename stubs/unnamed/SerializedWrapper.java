// Stands in for Guava's package-private Suppliers.MemoizingSupplier (serializable).
package unnamed;

public class SerializedWrapper implements ObjectWrapper, java.io.Serializable {
    public final ObjectWrapper delegate;

    public SerializedWrapper(ObjectWrapper delegate) {
        this.delegate = delegate;
    }
}
