/*
 * View holder that only passes its data binding to the base holder.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public final class ForwardingBindingHolder extends BindingViewHolder {


    public ForwardingBindingHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }
}
