/*
 * Binds a fixed list of presets to cards and keeps one selected index that decides each card's
 * background. The lock badge is worked out on every bind from the blocked ids and the purchase
 * state, so a purchase shows once the list rebinds. A click moves the selection and forwards the
 * preset to the listener.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;

import java.util.List;

/**
 * The crop screen's list of platform presets (crop mode 3). Each card has the preset's card size,
 * icon, name and ratio; a preset whose id is locked shows the pro badge to users who have not
 * bought. A click selects the card and tells the screen.
 */
public final class ResolutionAdapter extends RecyclerView.Adapter<ResolutionAdapter.Holder> {
    public final VideoCropActivity activity;
    public final List<CropEvent> items;
    public final List<Integer> blockedIds;
    public final VideoCropCallback listener;
    /**
     * Starts at 0, so the first card is highlighted before any click.
     */
    public int selectedPosition;

    public ResolutionAdapter(VideoCropActivity activity, List<CropEvent> items, List<Integer> blockedIds, VideoCropCallback listener) {
        this.activity = activity;
        this.items = items;
        this.blockedIds = blockedIds;
        this.listener = listener;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final View card;
        public final ImageView icon;
        public final TextView name;
        public final TextView ratio;
        public final View proBadge;

        public Holder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.cardWhite);
            icon = itemView.findViewById(R.id.imgSocialIcon);
            name = itemView.findViewById(R.id.txtPlatformName);
            ratio = itemView.findViewById(R.id.txtRatioText);
            proBadge = itemView.findViewById(R.id.imgPro);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crop_option_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CropEvent item = items.get(position);
        DisplayMetrics metrics = holder.itemView.getResources().getDisplayMetrics();
        // Only presets with both sizes set resize the card; a preset with either size at 0 keeps
        // the card's current size. At density 2.75, 100 dp becomes 275 px.
        if (item.cardWidthDp > 0 && item.cardHeightDp > 0) {
            ViewGroup.LayoutParams lp = holder.card.getLayoutParams();
            lp.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.cardWidthDp, metrics);
            lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.cardHeightDp, metrics);
            holder.card.setLayoutParams(lp);
        }
        holder.card.setBackgroundResource(position == selectedPosition ? R.drawable.bg_crop_option2_selected : R.drawable.bg_crop_option2_unselected);
        if (item.iconRes != 0) {
            holder.icon.setImageResource(item.iconRes);
        }
        holder.name.setText(item.name);
        // An empty ratio label falls back to the name, so the ratio line shows the name instead of
        // nothing.
        holder.ratio.setText(item.ratioLabel.isEmpty() ? item.name : item.ratioLabel);
        // A card is locked only when all three hold: the id is blocked, no purchase is stored, and
        // the user is not unlimited pro.
        boolean locked = blockedIds.contains(item.id) && !PrefsUtil.getBoolean(activity, "PREFS_PURCHASED") && !activity.isUnlimitedPro();
        holder.proBadge.setVisibility(locked ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Reads the holder's live position, since the bound position can be stale after the
            // list changes.
            selectedPosition = holder.getBindingAdapterPosition();
            // Rebinds every card so the old selection loses its highlight and the new one gets it.
            notifyDataSetChanged();
            // The listener gets the position captured at bind time, not the live one read above.
            listener.invoke(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
