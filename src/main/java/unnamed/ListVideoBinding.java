/*
 * Finds the video-list screen's views once at construction and exposes them as typed fields. The
 * static table maps each view id to a slot number; ViewDataBinding.mapBindings walks the inflated
 * tree and fills an array by those slots, and the constructor casts each slot to its field. Two of
 * the slots are also wrapped in UrlSource objects that group a root with its child views. The
 * binding carries no data: dirtyFlags is its only state, raised by invalidateAll and cleared by
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.R;

/** Binding for layout/activity_list_video_v2.xml: the views its screen reads, looked up by id. */
public class ListVideoBinding extends ViewDataBinding {
    /**
     * Filled once in the static block below before any instance is built; each key is a view id
     * and each value an array slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout headerLayout;
    public final AppCompatImageView headerIcon;
    public final FrameLayout folderButton;
    public final TextView folderName;
    public final ImageView arrowImage;
    public final LinearLayoutCompat premiumLayout;
    public final ConstraintLayout offerLayout;
    public final LottieAnimationView giftAnimation;
    public final TextView saleText;
    public final ConstraintLayout featureLayout;
    public final RelativeLayout limitedAccessLayout;
    public final RecyclerView videoRecycler;
    public final LinearLayout loadingLayout;
    public final ConstraintLayout emptyLayout;
    public final AppCompatTextView exportButton;
    public final View dimView;
    public final LinearLayout folderPanel;
    public final RecyclerView folderRecycler;
    public final LinearLayout permissionRoot;
    public final TextView permissionButton;
    public final ImageView permissionImage;
    public final RelativeLayout overlayRoot;
    public final UrlSource permissionLayout;
    public final UrlSource loadingOverlay;
    public final LinearLayoutCompat layoutBanner;
    /**
     * -1 sets every bit dirty until the constructor's own invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots start at 1, leaving slot 0 unused by this table; each number must match the index
        // the constructor reads, or the cast lands on the wrong view and throws
        // ClassCastException.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.headerIcon, 2);
        sViewsWithIds.put(R.id.folderButton, 3);
        sViewsWithIds.put(R.id.folderName, 4);
        sViewsWithIds.put(R.id.arrowImage, 5);
        sViewsWithIds.put(R.id.premiumLayout, 6);
        sViewsWithIds.put(R.id.offerLayout, 7);
        sViewsWithIds.put(R.id.giftAnimation, 8);
        sViewsWithIds.put(R.id.saleText, 9);
        sViewsWithIds.put(R.id.featureLayout, 10);
        sViewsWithIds.put(R.id.limitedAccessLayout, 11);
        sViewsWithIds.put(R.id.videoRecycler, 12);
        sViewsWithIds.put(R.id.loadingLayout, 13);
        sViewsWithIds.put(R.id.emptyLayout, 14);
        sViewsWithIds.put(R.id.exportButton, 15);
        sViewsWithIds.put(R.id.dimView, 16);
        sViewsWithIds.put(R.id.folderPanel, 17);
        sViewsWithIds.put(R.id.folderRecycler, 18);
        sViewsWithIds.put(R.id.permissionLayout, 19);
        // These two ids belong to views inside the permission layout; slots 20 and 21 feed the
        // UrlSource built in the constructor.
        sViewsWithIds.put(R.id.btnAllowPermission, 20);
        sViewsWithIds.put(R.id.imgNoPermission, 21);
        sViewsWithIds.put(R.id.loadingOverlay, 22);
        sViewsWithIds.put(R.id.layoutBanner, 23);
    }

    public ListVideoBinding(View root) {
        super(null, root, 0);
        // 24 is the array size, one more than the highest slot, 23; a view missing from the
        // inflated layout leaves its slot null, and the cast passes that null through.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds);
        this.headerLayout = (ConstraintLayout) bindings[1];
        this.headerIcon = (AppCompatImageView) bindings[2];
        this.folderButton = (FrameLayout) bindings[3];
        this.folderName = (TextView) bindings[4];
        this.arrowImage = (ImageView) bindings[5];
        this.premiumLayout = (LinearLayoutCompat) bindings[6];
        this.offerLayout = (ConstraintLayout) bindings[7];
        this.giftAnimation = (LottieAnimationView) bindings[8];
        this.saleText = (TextView) bindings[9];
        this.featureLayout = (ConstraintLayout) bindings[10];
        this.limitedAccessLayout = (RelativeLayout) bindings[11];
        this.videoRecycler = (RecyclerView) bindings[12];
        this.loadingLayout = (LinearLayout) bindings[13];
        this.emptyLayout = (ConstraintLayout) bindings[14];
        this.exportButton = (AppCompatTextView) bindings[15];
        this.dimView = (View) bindings[16];
        this.folderPanel = (LinearLayout) bindings[17];
        this.folderRecycler = (RecyclerView) bindings[18];
        // Slot 19 is the permission layout's root, kept here as a raw LinearLayout and wrapped
        // below.
        this.permissionRoot = (LinearLayout) bindings[19];
        this.permissionButton = (TextView) bindings[20];
        this.permissionImage = (ImageView) bindings[21];
        this.overlayRoot = (RelativeLayout) bindings[22];
        // Built only after slots 19 to 21 are read, since it takes those three views.
        this.permissionLayout = new UrlSource(permissionRoot, permissionButton, permissionImage);
        // Only the overlay root is known, so the button and image arguments are null.
        this.loadingOverlay = new UrlSource(overlayRoot, null, null);
        this.layoutBanner = (LinearLayoutCompat) bindings[23];
        // Tagging the root lets DataBindingUtil.getBinding find this instance from the view alone.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass; that pass only resets dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after the lock is released, keeping the lock to the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            dirtyFlags = 0L;
        }
    }
}
