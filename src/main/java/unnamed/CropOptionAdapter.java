/*
 * Binds crop options to RecyclerView rows inflated from item_crop_option_2. onCreateViewHolder
 * looks up each required child in turn and wraps them in an ItemBinding, reporting the resource
 * name of the first one it cannot find. onBindViewHolder fills a row from its CropEvent: box size,
 * selected background, ratio text, pro badge, and whether the free-form icon or the ratio box
 * shows. selectedPosition marks the highlighted row, and each row's click action carries the
 * position and item it was bound with.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;

import java.util.List;

public final class CropOptionAdapter extends RecyclerView.Adapter {

    public final VideoCropActivity activity;

    public final List<CropEvent> items;

    /**
     * Starts at 0, so the first row is highlighted until this changes.
     */
    public int selectedPosition;
    /**
     * Ids whose rows can show the pro badge.
     */
    public final List<Integer> purchasedIds;
    public final VideoCropCallback listener;

    public CropOptionAdapter(VideoCropActivity activity, List<CropEvent> items, List<Integer> purchasedIds, VideoCropCallback listener) {
        this.activity = activity;
        this.items = items;
        this.selectedPosition = 0;
        this.purchasedIds = purchasedIds;
        this.listener = listener;
    }

    @Override public final int getItemCount() {
        return items.size();
    }


    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CropOptionViewHolder viewHolder = (CropOptionViewHolder) holder;
        CropEvent item = items.get(position);
        int selected = position == selectedPosition ? 1 : 0;
        Integer index = item.id;
        // contains compares the boxed id with equals, so matching is by value.
        boolean purchasable = purchasedIds.contains(index);
        CropOptionClick clickAction = new CropOptionClick(this, position, item, 0);
        int resId = item.iconRes;
        String cropName = item.name;
        String str = item.ratioLabel;
        int aspectHeightDp = item.heightDp;
        DisplayMetrics metricsForAspectRatio =
                viewHolder.itemView.getContext().getResources().getDisplayMetrics();
        ItemBinding binding = viewHolder.binding;
        int aspectWidthDp = item.widthDp;
        // Resizes the ratio box only when both sizes are positive; otherwise the layout's own size
        // stays. Unit 1 is dip, so 40 dp at density 2.0 becomes 80 px, with the cast truncating
        // any fraction.
        if (aspectWidthDp > 0 && aspectHeightDp > 0) {
            int px = (int) TypedValue.applyDimension(1, aspectWidthDp, metricsForAspectRatio);
            int px2 = (int) TypedValue.applyDimension(1, aspectHeightDp, metricsForAspectRatio);
            ViewGroup.LayoutParams lp = ((FrameLayout) binding.ratioBox).getLayoutParams();
            lp.width = px;
            lp.height = px2;
            ((FrameLayout) binding.ratioBox).setLayoutParams(lp);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.card;
        FrameLayout frameLayout = (FrameLayout) binding.ratioBox;
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.freedomIcon;
        TextView textView = (TextView) binding.ratioText;
        constraintLayout.setBackgroundResource(
                selected != 0 ? R.drawable.bg_crop_option2_selected : R.drawable.bg_crop_option2_unselected);
        // An empty ratio label falls back to the option name, so the text view is never left blank
        // for a named option.
        int length = str.length();
        if (length <= 0) {
            str = cropName;
        }
        textView.setText(str);
        ((TextView) binding.platformName).setText(cropName);
        FrameLayout frameLayout2 = (FrameLayout) binding.proBadge;
        // 8 is View.GONE and 0 is View.VISIBLE; the badge shows only for a listed id while the
        // PREFS_PURCHASED preference is false.
        int proVisibility = 8;
        if (purchasable) {
            VideoCropActivity activity = viewHolder.adapter.activity;
            if (!PrefsUtil.getPrefBoolean(activity, "PREFS_PURCHASED")) {
                proVisibility = 0;
            }
        }
        frameLayout2.setVisibility(proVisibility);
        View view = (View) binding.freeLine;
        // Id 0 gets the free-form look: the free line and the icon show, and the ratio text and
        // box hide. Every other id gets the reverse, with its icon placed on the social icon view
        // instead.
        if (index == 0) {
            Assertions.show(view);
            Assertions.hide(textView);
            Assertions.show(appCompatImageView);
            Assertions.hide(frameLayout);
            appCompatImageView.setImageResource(resId);
        } else {
            Assertions.hide(view);
            Assertions.show(textView);
            Assertions.hide(appCompatImageView);
            Assertions.show(frameLayout);
            ((AppCompatImageView) binding.socialIcon).setImageResource(resId);
        }
        // The click action captures the position at bind time, so a row whose position shifts
        // needs rebinding for clicks to report it correctly.
        viewHolder.itemView.setOnClickListener(new IndexedClickListener(2, clickAction));
    }


    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_crop_option_2, parent, false);
        // missingId is advanced just before each lookup, so on failure it names the first child
        // that was not found.
        int missingId = R.id.cardWhite;
        ConstraintLayout constraintLayout = (ConstraintLayout) PrefsUtil.findChildViewById(R.id.cardWhite, inflate);
        if (constraintLayout != null) {
            missingId = R.id.imgFreedomIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) PrefsUtil.findChildViewById(R.id.imgFreedomIcon, inflate);
            if (appCompatImageView != null) {
                missingId = R.id.imgPro;
                FrameLayout frameLayout = (FrameLayout) PrefsUtil.findChildViewById(R.id.imgPro, inflate);
                if (frameLayout != null) {
                    missingId = R.id.imgSocialIcon;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) PrefsUtil.findChildViewById(R.id.imgSocialIcon, inflate);
                    if (appCompatImageView2 != null) {
                        missingId = R.id.layoutRatioBox;
                        FrameLayout frameLayout2 = (FrameLayout) PrefsUtil.findChildViewById(R.id.layoutRatioBox, inflate);
                        if (frameLayout2 != null) {
                            missingId = R.id.lineFree;
                            View lineFree = PrefsUtil.findChildViewById(R.id.lineFree, inflate);
                            if (lineFree != null) {
                                missingId = R.id.txtPlatformName;
                                TextView textView = (TextView) PrefsUtil.findChildViewById(R.id.txtPlatformName, inflate);
                                if (textView != null) {
                                    missingId = R.id.txtRatioText;
                                    TextView textView2 = (TextView) PrefsUtil.findChildViewById(R.id.txtRatioText, inflate);
                                    if (textView2 != null) {
                                        ItemBinding ride =
                                                new ItemBinding((LinearLayoutCompat) inflate,
                                                        constraintLayout,
                                                        appCompatImageView,
                                                        frameLayout,
                                                        appCompatImageView2,
                                                        frameLayout2,
                                                        lineFree,
                                                        textView,
                                                        textView2);
                                        return new CropOptionViewHolder(this, ride);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message includes the full resource name of the missing id.
        ErrorThrower.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

}
