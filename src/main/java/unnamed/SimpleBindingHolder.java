package unnamed;

/**
 * Adds nothing to BindingHolder. It only wraps the given item binding.
 */
public final class SimpleBindingHolder extends BindingHolder {
    public SimpleBindingHolder(ItemBinding itemBinding) {
        super(itemBinding);
    }
}
