/*
 * Holds direct references to the views of one inflated layout. The constructor looks them all up
 * once through ViewDataBinding.mapBindings, using the id-to-slot table. No variables or observed
 * fields are bound: setVariable and onFieldChange return false, and executeBindings only clears
 * dirtyFlags. That flag is the one piece of shared state; the constructor and invalidateAll set it
 * and request a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.widget.IndicatorSeekBar;
import com.obrinex.cropvideo.widget.StatusBarView;

public final class CropVideoBinding extends ViewDataBinding {
    /**
     * Each public view field is assigned once in the constructor, from the bindings slot that
     * sViewsWithIds gives its id.
     */
    public final FrameLayout btnControlMusic;

    public final FrameLayout btnFileLocation;

    public final FrameLayout btnRingtone;

    public final FrameLayout btnShareTop;

    public final PlayerView exoPlayer;

    public final AppCompatImageView icCreate;

    public final AppCompatImageView imgControlMusic;

    public final AppCompatImageView imgFull;

    public final FrameLayout imgHome;

    public final FrameLayout layoutAds;

    public final LinearLayoutCompat layoutFeatureMusic;

    public final LinearLayoutCompat layoutMusicPlayer;

    public final LinearLayoutCompat layoutReduce;

    public final CardView layoutVideoPlayer;

    public final FrameLayout llCreate;

    public final FrameLayout llEdit;

    public final FrameLayout llEnhance;

    public final LinearLayoutCompat llShare;

    public final IndicatorSeekBar progressMusicTime;

    public final RecyclerView rcvContinueEdit;

    public final TextView tvCreate;

    public final AppCompatTextView tvCurrentTime;

    public final AppCompatTextView tvFileName;

    public final AppCompatTextView tvFileSize;

    public final AppCompatTextView tvFileWidHei;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvTotalTime;

    public final AppCompatTextView txtContinueEdit;

    public final AppCompatTextView txtSizeOrigin;

    public final AppCompatTextView txtSizeReduce;

    public final View viewCenter;

    /**
     * The constructor and invalidateAll set this to 1, and executeBindings sets it to 0.
     * hasPendingBindings reports true while it is nonzero.
     */
    public long dirtyFlags;

    // Maps each view id to its slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not in this table because it holds the root view, which the constructor casts
        // to ConstraintLayout. Slots 1 to 36 must match the indexes the constructor reads and stay
        // below the 37 passed to mapBindings. For example, R.id.exoPlayer maps to 7 and is read
        // back as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.imgHome, 3);
        sViewsWithIds.put(R.id.btnShareTop, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.layoutVideoPlayer, 6);
        sViewsWithIds.put(R.id.exoPlayer, 7);
        sViewsWithIds.put(R.id.imgFull, 8);
        sViewsWithIds.put(R.id.layoutMusicPlayer, 9);
        sViewsWithIds.put(R.id.btnControlMusic, 10);
        sViewsWithIds.put(R.id.imgControlMusic, 11);
        sViewsWithIds.put(R.id.progressMusicTime, 12);
        sViewsWithIds.put(R.id.tvCurrentTime, 13);
        sViewsWithIds.put(R.id.tvTotalTime, 14);
        sViewsWithIds.put(R.id.llShare, 15);
        sViewsWithIds.put(R.id.imgShare, 16);
        sViewsWithIds.put(R.id.layoutReduce, 17);
        sViewsWithIds.put(R.id.txtSizeOrigin, 18);
        sViewsWithIds.put(R.id.txtSizeReduce, 19);
        sViewsWithIds.put(R.id.llCreateNew, 20);
        sViewsWithIds.put(R.id.llCreate, 21);
        sViewsWithIds.put(R.id.icCreate, 22);
        sViewsWithIds.put(R.id.tvCreate, 23);
        sViewsWithIds.put(R.id.viewCenter, 24);
        sViewsWithIds.put(R.id.llEnhance, 25);
        sViewsWithIds.put(R.id.layoutFeatureMusic, 26);
        sViewsWithIds.put(R.id.btnRingtone, 27);
        sViewsWithIds.put(R.id.btnFileLocation, 28);
        sViewsWithIds.put(R.id.txtContinueEdit, 29);
        sViewsWithIds.put(R.id.llEdit, 30);
        sViewsWithIds.put(R.id.rcvContinueEdit, 31);
        sViewsWithIds.put(R.id.tv1, 32);
        sViewsWithIds.put(R.id.tvFileName, 33);
        sViewsWithIds.put(R.id.tvFileWidHei, 34);
        sViewsWithIds.put(R.id.tvFileSize, 35);
        sViewsWithIds.put(R.id.layoutAds, 36);
    }

    /**
     * The root must be the layout's top view and a ConstraintLayout, since bindings[0] is cast to
     * that type. The zero passed to super declares no observable fields, so onFieldChange has
     * nothing to track.
     */
    public CropVideoBinding(View root) {
        super(null, root, 0);
        // The 37 covers the root in slot 0 plus slots 1 to 36. Adding a view id means growing both
        // this count and the table.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 37, null, sViewsWithIds);
        this.btnControlMusic = (android.widget.FrameLayout) bindings[10];
        this.btnFileLocation = (android.widget.FrameLayout) bindings[28];
        this.btnRingtone = (android.widget.FrameLayout) bindings[27];
        this.btnShareTop = (android.widget.FrameLayout) bindings[4];
        this.exoPlayer = (androidx.media3.ui.PlayerView) bindings[7];
        this.icCreate = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.imgControlMusic = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.imgFull = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.imgHome = (android.widget.FrameLayout) bindings[3];
        // imgShare, statusBar, toolBar, tv1 and llCreateNew are looked up but kept only in locals,
        // so callers get no field for them.
        AppCompatImageView imgShare = (AppCompatImageView) bindings[16];
        this.layoutAds = (android.widget.FrameLayout) bindings[36];
        this.layoutFeatureMusic = (androidx.appcompat.widget.LinearLayoutCompat) bindings[26];
        this.layoutMusicPlayer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.layoutReduce = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.layoutVideoPlayer = (androidx.cardview.widget.CardView) bindings[6];
        this.llCreate = (android.widget.FrameLayout) bindings[21];
        LinearLayoutCompat llCreateNew = (LinearLayoutCompat) bindings[20];
        this.llEdit = (android.widget.FrameLayout) bindings[30];
        this.llEnhance = (android.widget.FrameLayout) bindings[25];
        this.llShare = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.progressMusicTime = (com.obrinex.cropvideo.widget.IndicatorSeekBar) bindings[12];
        this.rcvContinueEdit = (androidx.recyclerview.widget.RecyclerView) bindings[31];
        StatusBarView statusBar = (StatusBarView) bindings[1];
        ConstraintLayout toolBar = (ConstraintLayout) bindings[2];
        AppCompatTextView tv1 = (AppCompatTextView) bindings[32];
        this.tvCreate = (android.widget.TextView) bindings[23];
        this.tvCurrentTime = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.tvFileName = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.tvFileSize = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.tvFileWidHei = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvTotalTime = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.txtContinueEdit = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.txtSizeOrigin = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.txtSizeReduce = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.viewCenter = (android.view.View) bindings[24];
        // -1 sets every bit; the synchronized block below replaces it with 1 before the rebind is
        // requested.
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding as a tag on the root under R.id.dataBinding lets it be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A nonzero value makes hasPendingBindings() report pending work until
            // executeBindings() clears it, under the same lock.
            dirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings, which clears the pending flag set just
        // above.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Clears every flag; hasPendingBindings() then returns false until dirtyFlags is set again.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the same lock used by invalidateAll and executeBindings keeps the check in
        // step with their writes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
