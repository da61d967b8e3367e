/*
 * Ties one inflated preset tile binding to its adapter. The binding's root becomes the item view
 * that RecyclerView recycles.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one enhance preset tile. */
public final class PresetViewHolder extends RecyclerView.ViewHolder {
    public final PresetAdapter adapter;
    public final ItemPresetBinding binding;

    public PresetViewHolder(PresetAdapter adapter, ItemPresetBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
