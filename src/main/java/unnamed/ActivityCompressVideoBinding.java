/*
 * Gives the compress screen typed, final references to twelve views, each found once by id when
 * the binding is built from the inflated root. The static table assigns every id a slot, and the
 * constructor copies the slots into fields. A dirty flag tracks the one rebind that construction
 * schedules. No variables are bound, so that rebind only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/activity_compress_video.xml: the views its screen reads, looked up by id. */
public class ActivityCompressVideoBinding extends ViewDataBinding {
    /**
     * Maps each id to a slot for mapBindings. Slot 0 stays empty, so the top slot, 12, gives the
     * array size of 13 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout layoutToolbar;
    public final AppCompatImageView btnBack;
    public final TextView tvVideoName;
    public final AppCompatTextView btnExport;
    public final FrameLayout layoutVideo;
    public final PlayerView playerView;
    public final AppCompatImageView imgPlay;
    public final AppCompatTextView tvLow;
    public final AppCompatTextView tvMedium;
    public final AppCompatTextView tvHigh;
    public final LinearLayoutCompat layoutBanner;
    public final LinearLayout layoutLoading;
    /**
     * Starts with all bits set, so hasPendingBindings already reads true before invalidateAll
     * narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvVideoName, 3);
        sViewsWithIds.put(R.id.btnExport, 4);
        sViewsWithIds.put(R.id.layoutVideo, 5);
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.imgPlay, 7);
        sViewsWithIds.put(R.id.tvLow, 8);
        sViewsWithIds.put(R.id.tvMedium, 9);
        sViewsWithIds.put(R.id.tvHigh, 10);
        sViewsWithIds.put(R.id.layoutBanner, 11);
        sViewsWithIds.put(R.id.layoutLoading, 12);
    }

    public ActivityCompressVideoBinding(View root) {
        super(null, root, 0);
        // Walks the tree under root once. A view lands in its slot only if its id is in the table;
        // a slot whose id never occurs stays null, and so does the field cast from it.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds);
        this.layoutToolbar = (ConstraintLayout) bindings[1];
        this.btnBack = (AppCompatImageView) bindings[2];
        this.tvVideoName = (TextView) bindings[3];
        this.btnExport = (AppCompatTextView) bindings[4];
        this.layoutVideo = (FrameLayout) bindings[5];
        this.playerView = (PlayerView) bindings[6];
        this.imgPlay = (AppCompatImageView) bindings[7];
        this.tvLow = (AppCompatTextView) bindings[8];
        this.tvMedium = (AppCompatTextView) bindings[9];
        this.tvHigh = (AppCompatTextView) bindings[10];
        this.layoutBanner = (LinearLayoutCompat) bindings[11];
        this.layoutLoading = (LinearLayout) bindings[12];
        // Keyed tag through which the data binding library finds this binding again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Nothing is written to the views here; clearing the flag is what lets hasPendingBindings
        // return false after the scheduled pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
