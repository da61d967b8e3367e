/*
 * Uses the binding's root as the item view and keeps the adapter and binding so bind code can
 * reach both.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one folder row of FolderListAdapter. */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final FolderListAdapter adapter;
    public final FolderItemBinding binding;

    public FolderViewHolder(FolderListAdapter adapter, FolderItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
