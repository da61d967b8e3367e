/*
 * Gives the second compress screen typed references to its nine views, looked up once by id from
 * the inflated root. Construction fills the fields from the slots in the static table, then marks
 * the binding dirty. The scheduled pass clears the mark and writes nothing, because the layout has
 * no variables or expressions.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/activity_compress_video_v2.xml: the views its screen reads, looked up by id. */
public class ActivityCompressVideoV2Binding extends ViewDataBinding {
    /**
     * Holds slots 1 to 9. With slot 0 unused, mapBindings needs an array of 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout layoutToolbar;
    public final AppCompatImageView btnBack;
    public final PlayerView playerView;
    public final ConstraintLayout layoutCompressLow;
    public final TextView tvSavedLow;
    public final ConstraintLayout layoutCompressHigh;
    public final TextView tvSavedHigh;
    public final LinearLayoutCompat layoutBanner;
    /**
     * Has its own id and slot, separate from layoutBanner's.
     */
    public final LinearLayoutCompat bannerContainer;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.layoutCompressLow, 4);
        sViewsWithIds.put(R.id.tvSavedLow, 5);
        sViewsWithIds.put(R.id.layoutCompressHigh, 6);
        sViewsWithIds.put(R.id.tvSavedHigh, 7);
        sViewsWithIds.put(R.id.layoutBanner, 8);
        sViewsWithIds.put(R.id.bannerContainer, 9);
    }

    public ActivityCompressVideoV2Binding(View root) {
        super(null, root, 0);
        // Any id in the table that the inflated layout lacks leaves its slot, and so its field,
        // null.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds);
        this.layoutToolbar = (ConstraintLayout) bindings[1];
        this.btnBack = (AppCompatImageView) bindings[2];
        this.playerView = (PlayerView) bindings[3];
        this.layoutCompressLow = (ConstraintLayout) bindings[4];
        this.tvSavedLow = (TextView) bindings[5];
        this.layoutCompressHigh = (ConstraintLayout) bindings[6];
        this.tvSavedHigh = (TextView) bindings[7];
        this.layoutBanner = (LinearLayoutCompat) bindings[8];
        this.bannerContainer = (LinearLayoutCompat) bindings[9];
        // Registers this object as the root's binding, so the library's lookups from the view
        // return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the only state to track is whether one rebind is still
            // owed.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a check racing invalidateAll or
        // executeBindings sees a consistent value.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
