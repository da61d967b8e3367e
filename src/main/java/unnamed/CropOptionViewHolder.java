/*
 * Keeps the adapter and the card's binding so binding code can reach both through the holder. The
 * binding's root becomes the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A ratio card of {@link CropOptionAdapter}. */
public final class CropOptionViewHolder extends RecyclerView.ViewHolder {
    public final CropOptionAdapter adapter;
    public final ItemBinding binding;

    public CropOptionViewHolder(CropOptionAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
