/*
 * Abstract binder stub base for HolderContract types, built with null passed to BinderStub;
 * TYPE_NONE is 0.
 */
package unnamed;

public abstract class BaseHolder extends BinderStub implements HolderContract
{
    public static final int TYPE_NONE;

    static {TYPE_NONE = 0;}

    protected BaseHolder() {super(null);}
}
