/*
 * Data-binding class for a permission dialog layout that has no binding variables. The constructor
 * looks up 23 views by slot index and keeps typed references to most of them. The dirty-flag
 * methods only track whether a rebind is pending. VIEW_ID_MAP gives each view ID its slot in the
 * array that mapBindings fills, and slot 0 is the root. Because setVariable and onFieldChange
 * return false and executeBindings only clears the flags, a rebind updates no views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.widget.squareprogressbar.SquareProgressBar;

public final class DialogPermissionBinding extends ViewDataBinding {
    public final AppCompatTextView btnCancel;
    public final FrameLayout containerDialog;
    public final AppCompatImageView imgThumbnail;
    public final LinearLayoutCompat layoutAds;
    public final FrameLayout layoutContainAllAds;
    public final FrameLayout layoutCta;
    public final ConstraintLayout layoutRequestPermissionNotify;
    public final LinearLayout llLoading;
    public final LottieAnimationView lottie;
    public final ConstraintLayout mboundView0;
    public final SquareProgressBar progressThumb;
    public final AppCompatTextView tvAllowPer;
    public final AppCompatTextView tvDontClose;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView txtPercent;
    public final View v1;
    public final View v2;
    public final View viewTransparent;
    /**
     * Starts as -1 (all bits set), so the binding counts as dirty until the first executeBindings;
     * 0 means nothing is pending.
     */
    public long mDirtyFlags = -1;
    /**
     * Maps layout view IDs to slots in the array returned by mapBindings; each slot number here
     * must match the index the constructor reads for that view.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since no variable or expression is bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set dirty before requestRebind, so hasPendingBindings reports true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable ID, telling the caller this layout has no variable with
        // that ID.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        // Slots 2, 6, 7, 11 and 19 (imgBg, tvTitleNotify, tvContentNotify, layoutRender,
        // layoutAdsCross) get indexes, but the constructor stores no field for them.
        VIEW_ID_MAP.put(R.id.tvTitle, 1);
        VIEW_ID_MAP.put(R.id.imgBg, 2);
        VIEW_ID_MAP.put(R.id.v1, 3);
        VIEW_ID_MAP.put(R.id.tvDontClose, 4);
        VIEW_ID_MAP.put(R.id.layoutRequestPermissionNotify, 5);
        VIEW_ID_MAP.put(R.id.tvTitleNotify, 6);
        VIEW_ID_MAP.put(R.id.tvContentNotify, 7);
        VIEW_ID_MAP.put(R.id.layoutCta, 8);
        VIEW_ID_MAP.put(R.id.tvAllowPer, 9);
        VIEW_ID_MAP.put(R.id.v2, 10);
        VIEW_ID_MAP.put(R.id.layoutRender, 11);
        VIEW_ID_MAP.put(R.id.progressThumb, 12);
        VIEW_ID_MAP.put(R.id.imgThumbnail, 13);
        VIEW_ID_MAP.put(R.id.viewTransparent, 14);
        VIEW_ID_MAP.put(R.id.lottie, 15);
        VIEW_ID_MAP.put(R.id.txtPercent, 16);
        VIEW_ID_MAP.put(R.id.btnCancel, 17);
        VIEW_ID_MAP.put(R.id.containerDialog, 18);
        VIEW_ID_MAP.put(R.id.layoutAdsCross, 19);
        VIEW_ID_MAP.put(R.id.layoutContainAllAds, 20);
        VIEW_ID_MAP.put(R.id.layoutAds, 21);
        VIEW_ID_MAP.put(R.id.ll_loading, 22);
    }

    public DialogPermissionBinding(View view) {
        super(null, view, 0);
        // 23 is the slot count: the root at index 0 plus the 22 mapped IDs. Each cast below
        // assumes the view at that slot has the matching type in the layout.
        Object[] os = ViewDataBinding.mapBindings(null, view, 23, null, VIEW_ID_MAP);
        this.btnCancel = (AppCompatTextView) os[17];
        this.containerDialog = (FrameLayout) os[18];
        this.imgThumbnail = (AppCompatImageView) os[13];
        this.layoutAds = (LinearLayoutCompat) os[21];
        this.layoutContainAllAds = (FrameLayout) os[20];
        this.layoutCta = (FrameLayout) os[8];
        this.layoutRequestPermissionNotify = (ConstraintLayout) os[5];
        this.llLoading = (LinearLayout) os[22];
        this.lottie = (LottieAnimationView) os[15];
        this.mboundView0 = (ConstraintLayout) os[0];
        this.mboundView0.setTag(null);
        this.progressThumb = (SquareProgressBar) os[12];
        this.tvAllowPer = (AppCompatTextView) os[9];
        this.tvDontClose = (AppCompatTextView) os[4];
        this.tvTitle = (AppCompatTextView) os[1];
        this.txtPercent = (AppCompatTextView) os[16];
        this.v1 = (View) os[3];
        this.v2 = (View) os[10];
        this.viewTransparent = (View) os[14];
        // Storing the binding under R.id.dataBinding lets the data-binding library find this
        // binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marked dirty so the rebind requested next runs executeBindings, which clears the
            // flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
