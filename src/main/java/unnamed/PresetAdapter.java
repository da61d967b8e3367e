package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one card per preset: the "original" and "custom" keys get special handling, and every
 * other key is a filter preset.
 */
public final class PresetAdapter extends RecyclerView.Adapter {

    public final EnhanceVideoActivity activity;

    public final List<PresetItem> presets;

    public final String thumbnailPath;

    public final PresetCallback onPresetSelected;

    public final PresetCallback onCustomClick;

    public String selectedPreset;

    public boolean customVisible;

    public boolean lockSelection;

    public PresetAdapter(EnhanceVideoActivity activity, List<PresetItem> presets,
                         String thumbnailPath, PresetCallback onPresetSelected,
                         PresetCallback onCustomClick, PresetCallback presetCallback) {
        this.activity = activity;
        this.presets = presets;
        this.thumbnailPath = thumbnailPath;
        this.onPresetSelected = onPresetSelected;
        this.onCustomClick = onCustomClick;
        // Nothing is selected until this changes, so the "original" card starts out as the
        // highlighted one.
        this.selectedPreset = "original";
    }

    @Override
    public int getItemCount() {
        return presets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PresetViewHolder viewHolder = (PresetViewHolder) holder;
        PresetItem preset = (PresetItem) presets.get(position);
        PresetAdapter adapter = viewHolder.adapter;
        String thumbnail = adapter.thumbnailPath;
        EnhanceVideoActivity context = adapter.activity;
        ItemPresetBinding binding = viewHolder.binding;
        String key = preset.key;
        boolean showPro;
        // Only filter presets can carry the pro badge. While lockSelection is set, the badge is
        // hidden on every card.
        if (!key.equals("original") && !key.equals("custom")) {
            ArrayList cachedIndices = ProPresetStore.cachedProIndices;
            ArrayList proIndices = ProPresetStore.getProIndices(context);
            // The list is indexed without the leading "original" entry
            showPro = proIndices.contains(position - 1) && !adapter.lockSelection;
        } else {
            showPro = false;
        }
        // Holders are recycled, so every view below gets its visibility, tint and color set on
        // each bind. A value left out would carry over from whatever position the holder showed
        // before.
        View imgPro = (AppCompatImageView) binding.imgPro;
        View viewSelectedOverlay = (View) binding.viewSelectedOverlay;
        View imgCheck = (AppCompatImageView) binding.imgCheck;
        TextView tvName = (AppCompatTextView) binding.tvName;
        AppCompatImageView imgThumbnail = (AppCompatImageView) binding.imgThumbnail;
        imgPro.setVisibility(showPro ? View.VISIBLE : View.GONE);
        tvName.setText(context.getString(preset.nameRes));
        // The custom card shows a fixed icon in place of a video frame. Its color filter is
        // cleared so a filter left by a recycled holder does not tint the icon.
        if (key.equals("custom")) {
            imgThumbnail.setImageResource(R.drawable.ic_custom_filter);
            imgThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imgThumbnail.setBackground(context.getDrawable(R.drawable.bg_radius_8_stroke));
            imgThumbnail.setColorFilter(null);
        } else {
            imgThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgThumbnail.setBackground(null);
            // A null or empty path falls back to the placeholder drawable.
            if (thumbnail != null && thumbnail.length() != 0) {
                ImageLoader.loadFromPath(thumbnail, imgThumbnail);
            } else {
                ImageLoader.loadFromResource(R.drawable.bg_content_place_holder, imgThumbnail);
            }
            // "original" gets no color filter, so it shows the unfiltered frame that the other
            // presets are compared against.
            imgThumbnail.setColorFilter(!key.equals("original") && !key.equals("custom")
                    ? ColorFilterUtils.createColorFilter(preset.filter) : null);
        }
        boolean isCustom = key.equals("custom");
        View viewDot = (View) binding.viewDot;
        if (isCustom) {
            // The dot on the custom card follows customVisible; on every other card it is always
            // hidden.
            viewDot.setVisibility(adapter.customVisible ? View.VISIBLE : View.GONE);
        } else {
            viewDot.setVisibility(View.GONE);
        }
        // Selection is matched by key string, not by position.
        boolean selected = key.equals(adapter.selectedPreset);
        if (selected) {
            // A selected custom card is marked by tinting its icon rather than by the overlay and
            // check mark used on the other cards.
            if (key.equals("custom")) {
                viewSelectedOverlay.setVisibility(View.GONE);
                imgCheck.setVisibility(View.GONE);
                imgThumbnail.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.icon_primary_default)));
            } else {
                viewSelectedOverlay.setVisibility(View.VISIBLE);
                imgCheck.setVisibility(View.VISIBLE);
                imgThumbnail.setImageTintList(null);
            }
            tvName.setTextColor(context.getColor(R.color.text_primary_default));
        } else {
            viewSelectedOverlay.setVisibility(View.GONE);
            imgCheck.setVisibility(View.GONE);
            tvName.setTextColor(context.getColor(R.color.text_secodary_default));
            if (key.equals("custom")) {
                imgThumbnail.setImageTintList(null);
            } else {
                imgThumbnail.setImageTintList(null);
            }
        }
        ((View) binding.line).setVisibility(key.equals("custom") ? View.VISIBLE : View.GONE);
        ((ConstraintLayout) binding.root).setOnClickListener(new PresetClickListener(selected, preset, adapter));
    }

    /**
     * Each required child is looked up in layout order. missingId is set before each lookup, so if
     * one is absent it names that view. In that case an error is reported and null is returned in
     * place of a holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_preset, parent, false);
        int missingId = R.id.cardThumbnail;
        if ((CardView) ViewBindingUtils.findChildViewById(R.id.cardThumbnail, view) != null) {
            missingId = R.id.imgCheck;
            AppCompatImageView imgCheck = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.imgCheck, view);
            if (imgCheck != null) {
                missingId = R.id.imgPro;
                AppCompatImageView imgPro = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.imgPro, view);
                if (imgPro != null) {
                    missingId = R.id.imgThumbnail;
                    AppCompatImageView imgThumbnail = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.imgThumbnail, view);
                    if (imgThumbnail != null) {
                        missingId = R.id.line;
                        View line = ViewBindingUtils.findChildViewById(R.id.line, view);
                        if (line != null) {
                            missingId = R.id.tvName;
                            AppCompatTextView tvName = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tvName, view);
                            if (tvName != null) {
                                missingId = R.id.viewDot;
                                View viewDot = ViewBindingUtils.findChildViewById(R.id.viewDot, view);
                                if (viewDot != null) {
                                    missingId = R.id.viewSelectedOverlay;
                                    View viewSelectedOverlay = ViewBindingUtils.findChildViewById(R.id.viewSelectedOverlay, view);
                                    if (viewSelectedOverlay != null) {
                                        ItemPresetBinding binding = new ItemPresetBinding((ConstraintLayout) view, imgCheck, imgPro,
                                                imgThumbnail, line, tvName, viewDot, viewSelectedOverlay);
                                        return new PresetViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
