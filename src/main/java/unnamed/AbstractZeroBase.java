/*
 * Abstract base whose constructor always passes zero to its superclass.
 */
package unnamed;

public abstract class AbstractZeroBase extends BaseZero implements ZeroListener {

    public static final int DEFAULT_VALUE = 0;

    protected AbstractZeroBase() {
        super(0);
    }
}
