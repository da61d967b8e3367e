/*
 * Binds activity_view_video_v2's views to typed fields and has no data variables. The static table
 * maps each view id to a slot in the array that mapBindings fills from the root. The constructor
 * casts each slot to its field, tags the root with this binding and marks it dirty. The dirty flag
 * is the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.obrinex.cropvideo.R;

/** Binding for layout/activity_view_video_v2.xml: the views its screen reads, looked up by id. */
public class ViewVideoV2Binding extends ViewDataBinding {
    /**
     * Read by mapBindings to place each view it finds at that slot index of the returned array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final CoordinatorLayout rootLayout;
    public final PlayerView playerView;
    public final AppCompatImageView btnBack;
    public final AppCompatTextView txtTitle;
    public final AppCompatImageView btnShare;
    public final LinearLayout bottomSheet;
    public final RecyclerView rvShare;
    public final RecyclerView rvFeatures;
    public final AppCompatTextView txtFileName;
    public final AppCompatTextView txtFilePath;
    public final AppCompatTextView txtDate;
    public final AppCompatTextView txtTime;
    public final AppCompatTextView txtFileSize;
    public final AppCompatTextView txtVideoInfo;
    public final FrameLayout layoutLoading;
    /** The loading overlay, under the name the ad listener uses. */
    public final FrameLayout container;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.btnShare, 5);
        sViewsWithIds.put(R.id.bottomSheet, 6);
        sViewsWithIds.put(R.id.rvShare, 7);
        sViewsWithIds.put(R.id.rvFeatures, 8);
        sViewsWithIds.put(R.id.txtFileName, 9);
        sViewsWithIds.put(R.id.txtFilePath, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.txtTime, 12);
        sViewsWithIds.put(R.id.txtFileSize, 13);
        sViewsWithIds.put(R.id.txtVideoInfo, 14);
        sViewsWithIds.put(R.id.layoutLoading, 15);
    }

    public ViewVideoV2Binding(View root) {
        super(null, root, 0);
        // 16 is the array size, giving slots 0 to 15.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Each cast follows the slot given to that id in the static table, so a view whose type
        // changes in the layout needs its cast changed here too.
        this.playerView = (PlayerView) bindings[2];
        this.btnBack = (AppCompatImageView) bindings[3];
        this.txtTitle = (AppCompatTextView) bindings[4];
        this.btnShare = (AppCompatImageView) bindings[5];
        this.bottomSheet = (LinearLayout) bindings[6];
        this.rvShare = (RecyclerView) bindings[7];
        this.rvFeatures = (RecyclerView) bindings[8];
        this.txtFileName = (AppCompatTextView) bindings[9];
        this.txtFilePath = (AppCompatTextView) bindings[10];
        this.txtDate = (AppCompatTextView) bindings[11];
        this.txtTime = (AppCompatTextView) bindings[12];
        this.txtFileSize = (AppCompatTextView) bindings[13];
        this.txtVideoInfo = (AppCompatTextView) bindings[14];
        this.layoutLoading = (FrameLayout) bindings[15];
        // An alias rather than a second view: both fields point to the same FrameLayout.
        this.container = layoutLoading;
        // The tag lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock in all three methods that touch
        // it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // With no layout variables, every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole job; hasPendingBindings
            // returns false afterwards.
            dirtyFlags = 0L;
        }
    }
}
