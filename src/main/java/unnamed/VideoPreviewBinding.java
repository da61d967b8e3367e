/*
 * Data binding for a video preview screen with no bound variables. The constructor maps the
 * inflated views into typed fields, tags the root with itself and schedules a first pass.
 * mDirtyFlags, guarded by the instance lock, tracks whether a pass is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.obrinex.cropvideo.R;

public final class VideoPreviewBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, so nine
     * slots cover it plus the eight listed views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout container;
    public final AppCompatImageView imgBack;
    public final ImageView imgDelete;
    /**
     * Nonzero means a binding pass is pending; executeBindings clears it and invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags;
    public final LinearLayout loadingLayout;
    public final PlayerView playerView;
    public final AppCompatTextView txtVideoName;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply, so a pass only clears the pending flag.
            mDirtyFlags = 0L;

        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variable is accepted, so false is returned for every id.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    public VideoPreviewBinding(View root) {
        super(null, root, 0);
        // mapBindings fills slots from the id table, and each cast below throws ClassCastException
        // if the view at that slot has another type.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds);
        ConstraintLayout container = (ConstraintLayout) bindings[2];
        AppCompatImageView imgBack = (AppCompatImageView) bindings[3];
        ImageView imgDelete = (ImageView) bindings[5];
        ImageView imgEdit = (ImageView) bindings[7];
        ImageView imgShare = (ImageView) bindings[6];
        LinearLayout loadingLayout = (LinearLayout) bindings[8];
        PlayerView playerView = (PlayerView) bindings[1];
        AppCompatTextView txtVideoName = (AppCompatTextView) bindings[4];
        this.container = container;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgShare = imgShare;
        this.loadingLayout = loadingLayout;
        this.playerView = playerView;
        this.txtVideoName = txtVideoName;
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets later lookups find it from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Everything is marked dirty before the first rebind is requested, so hasPendingBindings
        // reports true until that pass runs.
        this.requestRebind();
    }

    public final ImageView imgShare;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.player_view, 1);
        sparseIntArray.put(R.id.cl_toolbar, 2);
        sparseIntArray.put(R.id.img_back, 3);
        sparseIntArray.put(R.id.txtVideoName, 4);
        sparseIntArray.put(R.id.img_delete, 5);
        sparseIntArray.put(R.id.img_share, 6);
        sparseIntArray.put(R.id.img_edit, 7);
        sparseIntArray.put(R.id.llLoading, 8);

    }
}
