/*
 * Feeds a RecyclerView of preset cards, each built from a FilterPreset. Every card except "custom"
 * shows the same video thumbnail, tinted by that preset's colour adjustments. The ids "original"
 * and "custom" get special handling, and the pro badge comes from a cached list of blocked filter
 * indices. Selection, the custom dot and premium unlocking live in mutable fields that each bind
 * reads. A click is handed to PresetClickListener along with whether the card was selected.
 */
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
import com.bumptech.glide.Glide;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class PresetAdapter extends RecyclerView.Adapter {

    public final EnhanceVideoActivity activity;

    public final List<FilterPreset> presets;

    public final String thumbnailPath;

    public final PresetCallback onPresetSelected;

    public final PresetCallback onCustomClick;

    /**
     * Holds the id of the selected card. It is matched against each preset's id at bind time and
     * starts as "original".
     */
    public String selectedPreset;

    /**
     * Controls only the dot on the "custom" card.
     */
    public boolean customVisible;

    public boolean premiumUnlocked;

    public PresetAdapter(EnhanceVideoActivity activity, List<FilterPreset> presets,
                         String thumbnailPath, PresetCallback onPresetSelected,
                         PresetCallback onCustomClick, PresetCallback presetCallback) {
        this.activity = activity;
        this.presets = presets;
        this.thumbnailPath = thumbnailPath;
        this.onPresetSelected = onPresetSelected;
        this.onCustomClick = onCustomClick;
        this.selectedPreset = "original";
    }

    @Override
    public int getItemCount() {
        return presets.size();
    }

    /**
     * Recomputes every visible part of the card on each call. Because RecyclerView reuses holders,
     * leaving any view state unset would carry it over from an earlier preset. The thumbnail path
     * and activity are read through the holder's adapter.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PresetViewHolder viewHolder = (PresetViewHolder) holder;
        FilterPreset preset = (FilterPreset) presets.get(position);
        PresetAdapter adapter = viewHolder.adapter;
        String thumbnail = adapter.thumbnailPath;
        EnhanceVideoActivity context = adapter.activity;
        ItemPresetBinding binding = viewHolder.binding;
        String key = preset.id;
        boolean showPro;
        // Only filter presets can carry the pro badge. While premiumUnlocked is set, the badge is
        // hidden on every card.
        if (!key.equals("original") && !key.equals("custom")) {
            ArrayList cachedIndices = OfferConfigCache.blockedPresetFilters;
            // Blocked indices are loaded with the activity as context. For example, position 3
            // checks index 2.
            ArrayList proIndices = OfferConfigCache.loadBlockedPresetFilters(context);
            // The list is indexed without the leading "original" entry
            showPro = proIndices.contains(position - 1) && !adapter.premiumUnlocked;
        } else {
            showPro = false;
        }
        View imgPro = (AppCompatImageView) binding.imgPro;
        View viewSelectedOverlay = (View) binding.viewSelectedOverlay;
        View imgCheck = (AppCompatImageView) binding.imgCheck;
        TextView tvName = (AppCompatTextView) binding.tvName;
        AppCompatImageView imgThumbnail = (AppCompatImageView) binding.imgThumbnail;
        imgPro.setVisibility(showPro ? View.VISIBLE : View.GONE);
        tvName.setText(context.getString(preset.nameRes));
        // The custom card shows a fixed icon, centred inside a stroked background, and clears any
        // colour filter left from an earlier bind.
        if (key.equals("custom")) {
            imgThumbnail.setImageResource(R.drawable.ic_custom_filter);
            imgThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imgThumbnail.setBackground(context.getDrawable(R.drawable.bg_radius_8_stroke));
            imgThumbnail.setColorFilter(null);
        } else {
            imgThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgThumbnail.setBackground(null);
            // A null or empty thumbnail path falls back to a placeholder drawable.
            if (thumbnail != null && thumbnail.length() != 0) {
                Glide.with(imgThumbnail).load(thumbnail).into(imgThumbnail);
            } else {
                Glide.with(imgThumbnail).load(R.drawable.bg_content_place_holder).into(imgThumbnail);
            }
            // The preset's adjustments become a colour filter, so each card previews its look on
            // the shared thumbnail. "original" stays unfiltered.
            imgThumbnail.setColorFilter(!key.equals("original") && !key.equals("custom")
                    ? FilterColors.createColorFilter(preset.adjustments) : null);
        }
        boolean isCustom = key.equals("custom");
        View viewDot = (View) binding.viewDot;
        if (isCustom) {
            viewDot.setVisibility(adapter.customVisible ? View.VISIBLE : View.GONE);
        } else {
            viewDot.setVisibility(View.GONE);
        }
        // Selection is decided by id equality, so at most one id is highlighted. Any card whose id
        // matches selectedPreset is highlighted.
        boolean selected = key.equals(adapter.selectedPreset);
        if (selected) {
            // A selected custom card is marked by an icon tint instead of the overlay and check
            // mark.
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
            // The tint is cleared in both branches so that a reused holder does not keep the tint
            // from a selected custom card.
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
     * Inflates the item layout and checks each required child view in order before building the
     * binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_preset, parent, false);
        // missingId advances after each successful lookup, so on failure it names the first view
        // not found.
        int missingId = R.id.cardThumbnail;
        // cardThumbnail only has to exist; it is not stored in the binding.
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cardThumbnail) != null) {
            missingId = R.id.imgCheck;
            AppCompatImageView imgCheck = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgCheck);
            if (imgCheck != null) {
                missingId = R.id.imgPro;
                AppCompatImageView imgPro = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgPro);
                if (imgPro != null) {
                    missingId = R.id.imgThumbnail;
                    AppCompatImageView imgThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgThumbnail);
                    if (imgThumbnail != null) {
                        missingId = R.id.line;
                        View line = ViewBindings.findChildViewById(view, R.id.line);
                        if (line != null) {
                            missingId = R.id.tvName;
                            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvName);
                            if (tvName != null) {
                                missingId = R.id.viewDot;
                                View viewDot = ViewBindings.findChildViewById(view, R.id.viewDot);
                                if (viewDot != null) {
                                    missingId = R.id.viewSelectedOverlay;
                                    View viewSelectedOverlay = ViewBindings.findChildViewById(view, R.id.viewSelectedOverlay);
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
        // The error carries the resource name of the missing view; the null return follows only
        // the failure call.
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
