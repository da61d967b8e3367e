/*
 * Wraps a data binding as a RecyclerView holder, using the binding's root as the item view so the
 * adapter reaches the item's views through viewBinding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView holder that keeps the item's binding. */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding viewBinding;

    public BindingViewHolder(ViewDataBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
