/*
 * Gives the trim screen, whose binding the MP3 screen also uses, typed references to its player,
 * transport buttons, time texts, seek views, banner and progress views. Each view is found once by
 * id from the inflated root. The constructor fills final fields from the slots of the static table
 * and marks the binding dirty. The scheduled pass only clears the mark, as nothing is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.TimeBarView;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.VideoSeekBar;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/activity_trim_video.xml: the views its screen reads, looked up by id. */
public class ActivityTrimVideoBinding extends ViewDataBinding {
    /**
     * Holds slots 1 to 13, so mapBindings needs an array of 14, and slot 0 is never filled.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout statusBarSpacer;
    public final ConstraintLayout topBanner;
    public final TextView titleText;
    public final FrameLayout extractButton;
    public final PlayerView playerView;
    public final ImageView stopButton;
    public final ImageView playButton;
    public final TextView currentTimeText;
    public final TextView durationText;
    /**
     * Two custom views from the trim screen's seek bar package sit in slots 10 and 11. A different
     * view type under either id makes its cast throw.
     */
    public final TimeBarView timeBarView;
    public final VideoSeekBar videoSeekBar;
    /**
     * Read by ActivityRunnable's MP3 branch, which shows it after the delay to users who have not
     * bought.
     */
    public final LinearLayoutCompat bannerContainer;
    public final LinearLayout progressContainer;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.statusBarSpacer, 1);
        sViewsWithIds.put(R.id.topBanner, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.extractButton, 4);
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.stopButton, 6);
        sViewsWithIds.put(R.id.playButton, 7);
        sViewsWithIds.put(R.id.currentTimeText, 8);
        sViewsWithIds.put(R.id.durationText, 9);
        sViewsWithIds.put(R.id.timeBarView, 10);
        sViewsWithIds.put(R.id.videoSeekBar, 11);
        sViewsWithIds.put(R.id.bannerContainer, 12);
        sViewsWithIds.put(R.id.progressContainer, 13);
    }

    public ActivityTrimVideoBinding(View root) {
        super(null, root, 0);
        // One walk covers the whole tree under root, nested groups included, and an id the layout
        // lacks leaves its field null.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds);
        this.statusBarSpacer = (ConstraintLayout) bindings[1];
        this.topBanner = (ConstraintLayout) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.extractButton = (FrameLayout) bindings[4];
        this.playerView = (PlayerView) bindings[5];
        this.stopButton = (ImageView) bindings[6];
        this.playButton = (ImageView) bindings[7];
        this.currentTimeText = (TextView) bindings[8];
        this.durationText = (TextView) bindings[9];
        this.timeBarView = (TimeBarView) bindings[10];
        this.videoSeekBar = (VideoSeekBar) bindings[11];
        this.bannerContainer = (LinearLayoutCompat) bindings[12];
        this.progressContainer = (LinearLayout) bindings[13];
        // Tags root with this binding so the library's lookup by view returns it.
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
        // Uses the same lock as the writers, so the answer is never read mid-update.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The layout has no variables, so every id is refused.
     */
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
