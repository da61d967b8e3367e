/*
 * Only passes the tile binding to BindingViewHolder and adds no state of its own.
 */
package unnamed;

/** Holder of one feature tile on PreviewV2Activity (item_preview_v2_feature). */
public final class FeatureV2ViewHolder extends BindingViewHolder {
    public FeatureV2ViewHolder(ItemPreviewV2FeatureBinding binding) {
        super(binding);
    }
}
