/*
 * Supplies one SharedSettings object, created with INSTANCE and returned by every get call.
 */
package unnamed;

/** Provider holding a single shared instance. */
public final class SingletonProvider implements ValueSupplier {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public final ValueHolder holder = new ValueHolder(new SharedSettings());

    public SingletonProvider() {}

    /**
     * Touching INSTANCE forces class initialization, which creates the shared settings ahead of
     * first use.
     */
    public static void prefetch() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (SharedSettings) this.holder.value;
    }
}
