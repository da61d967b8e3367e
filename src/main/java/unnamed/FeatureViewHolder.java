/*
 * Only hands the tile binding to BindingViewHolder and adds nothing else.
 */
package unnamed;

/** Holder of one PreviewActivity "continue editing" tile (item_continue_edit). */
public final class FeatureViewHolder extends BindingViewHolder {
    public FeatureViewHolder(ItemContinueEditBinding binding) {
        super(binding);
    }
}
