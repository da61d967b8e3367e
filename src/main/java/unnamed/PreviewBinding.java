/*
 * A data-binding class for a preview layout. It resolves the layout's views into typed fields
 * once, in the constructor, and binds no variables. VIEWS_WITH_IDS maps each view id to a slot in
 * the array that mapBindings fills, and slot 0 is the root ConstraintLayout. dirtyFlags is guarded
 * by the instance lock and records whether a rebind is pending. The constructor and invalidateAll
 * set it to 1 and request a rebind, executeBindings clears it to 0, and hasPendingBindings reports
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.widget.IndicatorSeekBar;

public final class PreviewBinding extends ViewDataBinding {
    /**
     * Holds slots 1 to 22. Views that have no field here, such as layout_export, txtSave or tv1,
     * still take slots, so the numbering of the others stays fixed.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final FrameLayout btnControlMusic;
    public final FrameLayout containerDialog;
    public final AppCompatImageView icPlay;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgPro;
    public final LinearLayoutCompat layoutAds;
    public final RelativeLayout layoutLoading;
    public final LinearLayoutCompat layoutSave;
    public final ConstraintLayout layoutTitle;
    public final PlayerView playerView;
    public final IndicatorSeekBar progressVidTime;
    public final RecyclerView rcvListVoice;
    public final AppCompatTextView txtTimeCurrent;
    public final AppCompatTextView txtTotalTime;
    public final View v1;
    public final View viewBlockAds;
    /**
     * 1 means a rebind is pending and 0 means none is. It is read and written only inside
     * synchronized blocks after construction.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseArray;
        // Each slot number must match the index the constructor reads. For example,
        // btnControlMusic is put at 9 and read from mapBindings[9].
        sparseArray.put(R.id.layout_export, 1);
        sparseArray.put(R.id.layout_title, 2);
        sparseArray.put(R.id.img_back, 3);
        sparseArray.put(R.id.layoutSave, 4);
        sparseArray.put(R.id.imgPro, 5);
        sparseArray.put(R.id.txtSave, 6);
        sparseArray.put(R.id.playerView, 7);
        sparseArray.put(R.id.time_line, 8);
        sparseArray.put(R.id.btnControlMusic, 9);
        sparseArray.put(R.id.ic_play, 10);
        sparseArray.put(R.id.progress_vid_time, 11);
        sparseArray.put(R.id.txt_time_current, 12);
        sparseArray.put(R.id.txt_total_time, 13);
        sparseArray.put(R.id.tv1, 14);
        sparseArray.put(R.id.v1, 15);
        sparseArray.put(R.id.layout_bottom, 16);
        sparseArray.put(R.id.rcvListVoice, 17);
        sparseArray.put(R.id.layout_loading, 18);
        sparseArray.put(R.id.progress, 19);
        sparseArray.put(R.id.layoutAds, 20);
        sparseArray.put(R.id.viewBlockAds, 21);
        sparseArray.put(R.id.containerDialog, 22);
    }

    public PreviewBinding(View view) {
        super(null, view, 0);
        // 23 is the array size: slot 0 for the root plus the 22 slots in VIEWS_WITH_IDS.
        Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 23, null, VIEWS_WITH_IDS);
        this.btnControlMusic = (FrameLayout) mapBindings[9];
        this.containerDialog = (FrameLayout) mapBindings[22];
        this.icPlay = (AppCompatImageView) mapBindings[10];
        this.imgBack = (AppCompatImageView) mapBindings[3];
        this.imgPro = (AppCompatImageView) mapBindings[5];
        this.layoutAds = (LinearLayoutCompat) mapBindings[20];
        this.layoutLoading = (RelativeLayout) mapBindings[18];
        this.layoutSave = (LinearLayoutCompat) mapBindings[4];
        this.layoutTitle = (ConstraintLayout) mapBindings[2];
        this.playerView = (PlayerView) mapBindings[7];
        this.progressVidTime = (IndicatorSeekBar) mapBindings[11];
        this.rcvListVoice = (RecyclerView) mapBindings[17];
        this.txtTimeCurrent = (AppCompatTextView) mapBindings[12];
        this.txtTotalTime = (AppCompatTextView) mapBindings[13];
        this.v1 = (View) mapBindings[15];
        this.viewBlockAds = (View) mapBindings[21];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the data-binding library
        // find this binding for the view instead of creating another.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one rebind as pending before requestRebind schedules executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted, so the caller gets false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views. Only the pending flag is cleared, under
            // the same lock its writers use.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            return this.dirtyFlags != 0;
        }
    }
}
