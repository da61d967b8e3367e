/*
 * Each FeatureItem in items becomes one item_continue_edit cell with its icon and name. The cell's
 * click goes through Assertions.setSafeClick to a FeatureClickHandler built with the holder and
 * the item. Callers fill items directly and must notify the adapter after each change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;

import java.util.ArrayList;

/**
 * PreviewActivity's "continue editing" grid. A tap goes to FeatureClickHandler (kind 1); the
 * app-lock tile (type 10) carries a badge and is handled as the locked tile there.
 */
public final class ContinueEditAdapter extends RecyclerView.Adapter<FeatureViewHolder> {
    /**
     * The list is typed as Object, but onBindViewHolder casts every entry to FeatureItem, so any
     * other entry fails when it is bound.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemContinueEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_continue_edit, parent, false);
        return new FeatureViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        FeatureItem item = (FeatureItem) items.get(position);
        ItemContinueEditBinding binding = (ItemContinueEditBinding) holder.viewBinding;
        binding.imgIcon.setImageResource(item.iconRes);
        binding.tvName.setText(item.nameRes);
        boolean locked = item.type == 10;
        // Holders are reused, so the badge is set or cleared on every bind. Without that, a
        // recycled cell that once showed the locked tile would keep its badge.
        if (locked) {
            Assertions.visible(binding.imgBadge);
        } else {
            Assertions.gone(binding.imgBadge);
        }
        Assertions.setSafeClick(binding.getRoot(), new FeatureClickHandler(locked, holder, item, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
