/*
 * Data binding for the trim screen's layout that binds no variables and only holds typed
 * references to seventeen views. The static table maps each view id to a slot, and the constructor
 * has ViewDataBinding.mapBindings fill an 18-slot array from the root's tree, then casts slots 1
 * to 17 into the public fields. The dirty-flag methods keep ViewDataBinding's rebind cycle
 * working: invalidateAll marks the binding dirty and asks for a rebind, and executeBindings clears
 * the mark without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.TimeBarView;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.VideoSeekBar;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/activity_trim_video_new.xml: the views its screen reads, looked up by id. */
public class ActivityTrimVideoNewBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot index in the array that mapBindings returns. Each index must
     * match the cast in the constructor, so adding a view means a new id, a new slot and a larger
     * array size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout header;
    public final AppCompatImageView ivAction;
    public final ConstraintLayout container;
    public final PlayerView playerView;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView playButton;
    public final FrameLayout ctAction;
    public final TextView tvCurrentTime;
    public final TextView tvRemainingTime;
    public final TimeBarView timeBar;
    public final VideoSeekBar videoSeekBar;
    public final ConstraintLayout ctFooter;
    public final TextView tvStartTimeVideo;
    public final TextView tvEndTime;
    public final LinearLayoutCompat bottomBar;
    public final LinearLayoutCompat bannerContainer;
    public final LinearLayout adLoadingLayout;
    /**
     * Starts at -1 so hasPendingBindings is true before the first pass; invalidateAll sets it to 1
     * and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ivAction, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.playButton, 6);
        sViewsWithIds.put(R.id.ctAction, 7);
        sViewsWithIds.put(R.id.tvCurrentTime, 8);
        sViewsWithIds.put(R.id.tvRemainingTime, 9);
        sViewsWithIds.put(R.id.timeBar, 10);
        sViewsWithIds.put(R.id.videoSeekBar, 11);
        sViewsWithIds.put(R.id.ctFooter, 12);
        sViewsWithIds.put(R.id.tvStartTimeVideo, 13);
        sViewsWithIds.put(R.id.tvEndTime, 14);
        sViewsWithIds.put(R.id.bottomBar, 15);
        sViewsWithIds.put(R.id.bannerContainer, 16);
        sViewsWithIds.put(R.id.adLoadingLayout, 17);
    }

    public ActivityTrimVideoNewBinding(View root) {
        // There is no binding component and there are zero observable local fields, since the
        // layout binds no expressions.
        super(null, root, 0);
        // The size 18 is one more than the highest slot, 17; slot 0 is never read here.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds);
        this.header = (ConstraintLayout) bindings[1];
        this.ivAction = (AppCompatImageView) bindings[2];
        this.container = (ConstraintLayout) bindings[3];
        this.playerView = (PlayerView) bindings[4];
        this.ivClose = (AppCompatImageView) bindings[5];
        this.playButton = (AppCompatImageView) bindings[6];
        this.ctAction = (FrameLayout) bindings[7];
        this.tvCurrentTime = (TextView) bindings[8];
        this.tvRemainingTime = (TextView) bindings[9];
        this.timeBar = (TimeBarView) bindings[10];
        this.videoSeekBar = (VideoSeekBar) bindings[11];
        this.ctFooter = (ConstraintLayout) bindings[12];
        this.tvStartTimeVideo = (TextView) bindings[13];
        this.tvEndTime = (TextView) bindings[14];
        this.bottomBar = (LinearLayoutCompat) bindings[15];
        this.bannerContainer = (LinearLayoutCompat) bindings[16];
        this.adLoadingLayout = (LinearLayout) bindings[17];
        // Tags the root with this binding so the data binding library can find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this, like hasPendingBindings and executeBindings, so all three see the
        // flag consistently.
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
        // No variables exist, so every id is reported as unknown.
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
