/*
 * Concrete BindingViewHolder that only forwards its ViewDataBinding to the base class.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public final class SimpleBindingHolder extends BindingViewHolder {
    public SimpleBindingHolder(ViewDataBinding itemBinding) {
        super(itemBinding);
    }
}
