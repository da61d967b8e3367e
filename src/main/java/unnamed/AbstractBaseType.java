/*
 * Abstract base that always passes zero to its superclass constructor and exposes a constant
 * default mode of zero.
 */
package unnamed;

public abstract class AbstractBaseType extends AbstractBase implements BaseContract {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /** Creates a default instance. */
    protected AbstractBaseType() {
        super(0);
    }
}
