/*
 * A RecyclerView adapter that inflates one data-bound feature tile per item and fills its icon and
 * name from the FeatureItem. It shows a badge only on type 10 and routes taps through
 * Assertions.setSafeClick to a FeatureClickHandler built with mode 2. The owner fills items, and
 * every entry must be a FeatureItem or binding throws a ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;

import java.util.ArrayList;

/**
 * PreviewV2Activity's feature grid (item_preview_v2_feature). A tap goes to FeatureClickHandler
 * (v2 kind); the app-lock tile (type 10) is the locked tile there.
 */
public final class NativeAdLoader extends RecyclerView.Adapter<FeatureV2ViewHolder> {
    public final PreviewV2Activity activity;
    /**
     * Held as Object but cast to FeatureItem in onBindViewHolder. After changing the list, the
     * owner must notify the adapter for RecyclerView to redraw it.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public NativeAdLoader(PreviewV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public FeatureV2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPreviewV2FeatureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_preview_v2_feature, parent, false);
        return new FeatureV2ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FeatureV2ViewHolder holder, int position) {
        FeatureItem item = (FeatureItem) items.get(position);
        // There is only one view type, so every holder carries the binding made in
        // onCreateViewHolder and the cast holds.
        ItemPreviewV2FeatureBinding binding = (ItemPreviewV2FeatureBinding) holder.viewBinding;
        binding.imgIcon.setImageResource(item.iconRes);
        binding.tvName.setText(item.nameRes);
        // Type 10 is the only locked tile. The same flag goes to the click handler, so a tap on
        // that tile can be handled apart from the others.
        boolean locked = item.type == 10;
        if (locked) {
            Assertions.visible(binding.imgBadge);
        } else {
            Assertions.gone(binding.imgBadge);
        }
        Assertions.setSafeClick(binding.getRoot(), new FeatureClickHandler(locked, holder, item, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
