/*
 * Source of a value that is produced when first asked for.
 */
package unnamed;

/**
 * A value computed on first use.
 */
public interface LazyValue {
    Object getValue();

    /**
     * Delegates to getValue, so an implementer only writes that one method.
     */
    default Object get() {
        return getValue();
    }
}
