/*
 * Gives the video list screen typed references to its views, found once by id from the inflated
 * root. It also groups two blocks, the no-permission panel and the progress overlay, into
 * UrlSource objects built from those views. The static table assigns slots 1 to 23, and the
 * constructor reads them into fields and then marks the binding dirty. The scheduled pass only
 * clears that mark, since the layout binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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

/** Binding for layout/activity_list_video.xml: the views its screen reads, looked up by id. */
public class ActivityListVideoBinding extends ViewDataBinding {
    /**
     * Holds slots 1 to 23, so mapBindings below gets an array size of 24 with slot 0 left empty.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout layoutToolbar;
    public final AppCompatImageView imgBack;
    public final TextView tvFolderName;
    public final LinearLayout btnSelectFolder;
    public final ImageView imgFolderArrow;
    public final LinearLayoutCompat layoutPremium;
    public final TextView btnPremium;
    public final ConstraintLayout layoutOffer;
    public final LottieAnimationView lottieGift;
    public final TextView tvSalePercent;
    public final RelativeLayout layoutPermission;
    public final RecyclerView rvVideos;
    public final LinearLayout layoutLoading;
    public final ConstraintLayout layoutNoVideo;
    public final AppCompatTextView btnNext;
    public final View viewOverlay;
    public final LinearLayout layoutFolderPanel;
    public final RecyclerView rvFolders;
    /**
     * The next four fields hold views found under ids whose names differ from the field names:
     * layoutNoPermission, btnAllowPermission, imgNoPermission and layoutProgress, in slots 19 to
     * 22.
     */
    public final LinearLayout noPermissionRoot;
    public final TextView noPermissionButton;
    public final ImageView noPermissionImage;
    public final RelativeLayout progressRoot;
    /**
     * Not found by id; the constructor builds it from the three no-permission views.
     */
    public final UrlSource layoutNoPermission;
    /**
     * Built from progressRoot alone, with null for its other two parts.
     */
    public final UrlSource layoutProgress;
    public final LinearLayoutCompat layoutBanner;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvFolderName, 3);
        sViewsWithIds.put(R.id.btnSelectFolder, 4);
        sViewsWithIds.put(R.id.imgFolderArrow, 5);
        sViewsWithIds.put(R.id.layoutPremium, 6);
        sViewsWithIds.put(R.id.btnPremium, 7);
        sViewsWithIds.put(R.id.layoutOffer, 8);
        sViewsWithIds.put(R.id.lottieGift, 9);
        sViewsWithIds.put(R.id.tvSalePercent, 10);
        sViewsWithIds.put(R.id.layoutPermission, 11);
        sViewsWithIds.put(R.id.rvVideos, 12);
        sViewsWithIds.put(R.id.layoutLoading, 13);
        sViewsWithIds.put(R.id.layoutNoVideo, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
        sViewsWithIds.put(R.id.viewOverlay, 16);
        sViewsWithIds.put(R.id.layoutFolderPanel, 17);
        sViewsWithIds.put(R.id.rvFolders, 18);
        sViewsWithIds.put(R.id.layoutNoPermission, 19);
        sViewsWithIds.put(R.id.btnAllowPermission, 20);
        sViewsWithIds.put(R.id.imgNoPermission, 21);
        sViewsWithIds.put(R.id.layoutProgress, 22);
        sViewsWithIds.put(R.id.layoutBanner, 23);
    }

    public ActivityListVideoBinding(View root) {
        super(null, root, 0);
        // A view whose id is missing from the layout leaves its slot null, so the matching field
        // is null too, as is any UrlSource part built from it.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds);
        this.layoutToolbar = (ConstraintLayout) bindings[1];
        this.imgBack = (AppCompatImageView) bindings[2];
        this.tvFolderName = (TextView) bindings[3];
        this.btnSelectFolder = (LinearLayout) bindings[4];
        this.imgFolderArrow = (ImageView) bindings[5];
        this.layoutPremium = (LinearLayoutCompat) bindings[6];
        this.btnPremium = (TextView) bindings[7];
        this.layoutOffer = (ConstraintLayout) bindings[8];
        this.lottieGift = (LottieAnimationView) bindings[9];
        this.tvSalePercent = (TextView) bindings[10];
        this.layoutPermission = (RelativeLayout) bindings[11];
        this.rvVideos = (RecyclerView) bindings[12];
        this.layoutLoading = (LinearLayout) bindings[13];
        this.layoutNoVideo = (ConstraintLayout) bindings[14];
        this.btnNext = (AppCompatTextView) bindings[15];
        this.viewOverlay = (View) bindings[16];
        this.layoutFolderPanel = (LinearLayout) bindings[17];
        this.rvFolders = (RecyclerView) bindings[18];
        this.noPermissionRoot = (LinearLayout) bindings[19];
        this.noPermissionButton = (TextView) bindings[20];
        this.noPermissionImage = (ImageView) bindings[21];
        this.progressRoot = (RelativeLayout) bindings[22];
        // Must follow the assignments of the three fields it reads, because the compiler rejects
        // reading a blank final field before it is set.
        this.layoutNoPermission = new UrlSource(noPermissionRoot, noPermissionButton, noPermissionImage);
        this.layoutProgress = new UrlSource(progressRoot, null, null);
        this.layoutBanner = (LinearLayoutCompat) bindings[23];
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules the pass that ends in executeBindings; until that pass runs,
        // hasPendingBindings stays true.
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
        return false;
    }

    /**
     * Returns false because no observable fields are registered, so outside changes never mark
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, resetting the flag to 0 is the whole pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
