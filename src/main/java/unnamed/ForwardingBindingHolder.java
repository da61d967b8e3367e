package unnamed;

/**
 * Adds nothing; the binding goes straight to BindingHolder.
 */
public final class ForwardingBindingHolder extends BindingHolder {


    public ForwardingBindingHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }
}
