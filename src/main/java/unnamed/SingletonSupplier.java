/*
 * Shared supplier whose get returns the value held by a Lazy that wraps one SuspendedValue created
 * at construction.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Lazy lazyValue;

    public SingletonSupplier() {
        SuspendedValue value = new SuspendedValue();
        this.lazyValue = new Lazy(value);
    }

    @Override
    public final Object get() {
        return (SuspendedValue) this.lazyValue.value;
    }
}
