/*
 * Holds typed references to the 33 views of the preview screen, each found once by id from the
 * inflated root and copied into a final field. The static table fixes each view's slot, and the
 * constructor reads the slots in the same order. Unlike the other bindings, it keeps no dirty flag
 * and never schedules a rebind. Every override is empty or returns false, so the library always
 * sees it as having nothing to bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.widget.IndicatorSeekBar;

/** Binding of activity_preview_v2: the v2 result screen (player card, share row, feature grid, ads). */
public final class ActivityPreviewBinding extends ViewDataBinding {
    /**
     * Slots run from 1 to 33: the first 29 ids in alphabetical order, then four more after them.
     * Slot 0 is unused, so the array size is 34, and a new view can take slot 34 without
     * renumbering the others.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout adContainer;
    public final LinearLayout btnActionFirst;
    public final LinearLayout btnActionSecond;
    /**
     * There are two back views: btnBack as a FrameLayout and imgBack as an image view, each with
     * its own id and slot.
     */
    public final FrameLayout btnBack;
    public final AppCompatImageView btnShare;
    /**
     * The share buttons are named by position, first to sixth, but their slots follow alphabetical
     * name order rather than that position: Fifth is slot 6, First is 7 and Fourth is 8.
     */
    public final LinearLayout btnShareFifth;
    public final LinearLayout btnShareFirst;
    public final LinearLayout btnShareFourth;
    public final FrameLayout btnShareMore;
    public final LinearLayout btnShareSecond;
    public final LinearLayout btnShareSixth;
    public final LinearLayout btnShareThird;
    public final FrameLayout containerAdLayout;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgBackground;
    public final AppCompatImageView imgPlayPause;
    public final AppCompatImageView imgThumbnail;
    public final ConstraintLayout layoutFunctions;
    public final LinearLayoutCompat layoutIcons;
    public final FrameLayout layoutMore;
    public final FrameLayout layoutOverlay;
    public final ConstraintLayout layoutPlayer;
    public final FrameLayout layoutShareExtra;
    public final RecyclerView rvFunctions;
    /**
     * A custom seek bar class. The cast at slot 25 throws if the layout declares another view type
     * under that id.
     */
    public final IndicatorSeekBar seekBar;
    public final AppCompatTextView tvAnother;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    public final View viewDivider;
    /**
     * Slots 30 to 33 sit after the alphabetical run, so their order is set by the table, not by
     * name.
     */
    public final ConstraintLayout layoutAudioPlayer;
    public final ConstraintLayout layoutVideo;
    public final AppCompatTextView tvCurrentTime;
    public final AppCompatTextView tvDuration;

    static {
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.btnActionFirst, 2);
        sViewsWithIds.put(R.id.btnActionSecond, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.btnShare, 5);
        sViewsWithIds.put(R.id.btnShareFifth, 6);
        sViewsWithIds.put(R.id.btnShareFirst, 7);
        sViewsWithIds.put(R.id.btnShareFourth, 8);
        sViewsWithIds.put(R.id.btnShareMore, 9);
        sViewsWithIds.put(R.id.btnShareSecond, 10);
        sViewsWithIds.put(R.id.btnShareSixth, 11);
        sViewsWithIds.put(R.id.btnShareThird, 12);
        sViewsWithIds.put(R.id.containerAdLayout, 13);
        sViewsWithIds.put(R.id.imgBack, 14);
        sViewsWithIds.put(R.id.imgBackground, 15);
        sViewsWithIds.put(R.id.imgPlayPause, 16);
        sViewsWithIds.put(R.id.imgThumbnail, 17);
        sViewsWithIds.put(R.id.layoutFunctions, 18);
        sViewsWithIds.put(R.id.layoutIcons, 19);
        sViewsWithIds.put(R.id.layoutMore, 20);
        sViewsWithIds.put(R.id.layoutOverlay, 21);
        sViewsWithIds.put(R.id.layoutPlayer, 22);
        sViewsWithIds.put(R.id.layoutShareExtra, 23);
        sViewsWithIds.put(R.id.rvFunctions, 24);
        sViewsWithIds.put(R.id.seekBar, 25);
        sViewsWithIds.put(R.id.tvAnother, 26);
        sViewsWithIds.put(R.id.tvSubtitle, 27);
        sViewsWithIds.put(R.id.tvTitle, 28);
        sViewsWithIds.put(R.id.viewDivider, 29);
        sViewsWithIds.put(R.id.layoutAudioPlayer, 30);
        sViewsWithIds.put(R.id.layoutVideo, 31);
        sViewsWithIds.put(R.id.tvCurrentTime, 32);
        sViewsWithIds.put(R.id.tvDuration, 33);
    }

    public ActivityPreviewBinding(View root) {
        super(null, root, 0);
        // One walk of the tree under root fills the slots. An id the layout lacks leaves its field
        // null, and a view of the wrong type makes the cast below throw ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 34, null, sViewsWithIds);
        this.adContainer = (FrameLayout) bindings[1];
        this.btnActionFirst = (LinearLayout) bindings[2];
        this.btnActionSecond = (LinearLayout) bindings[3];
        this.btnBack = (FrameLayout) bindings[4];
        this.btnShare = (AppCompatImageView) bindings[5];
        this.btnShareFifth = (LinearLayout) bindings[6];
        this.btnShareFirst = (LinearLayout) bindings[7];
        this.btnShareFourth = (LinearLayout) bindings[8];
        this.btnShareMore = (FrameLayout) bindings[9];
        this.btnShareSecond = (LinearLayout) bindings[10];
        this.btnShareSixth = (LinearLayout) bindings[11];
        this.btnShareThird = (LinearLayout) bindings[12];
        this.containerAdLayout = (FrameLayout) bindings[13];
        this.imgBack = (AppCompatImageView) bindings[14];
        this.imgBackground = (AppCompatImageView) bindings[15];
        this.imgPlayPause = (AppCompatImageView) bindings[16];
        this.imgThumbnail = (AppCompatImageView) bindings[17];
        this.layoutFunctions = (ConstraintLayout) bindings[18];
        this.layoutIcons = (LinearLayoutCompat) bindings[19];
        this.layoutMore = (FrameLayout) bindings[20];
        this.layoutOverlay = (FrameLayout) bindings[21];
        this.layoutPlayer = (ConstraintLayout) bindings[22];
        this.layoutShareExtra = (FrameLayout) bindings[23];
        this.rvFunctions = (RecyclerView) bindings[24];
        this.seekBar = (IndicatorSeekBar) bindings[25];
        this.tvAnother = (AppCompatTextView) bindings[26];
        this.tvSubtitle = (AppCompatTextView) bindings[27];
        this.tvTitle = (AppCompatTextView) bindings[28];
        this.viewDivider = (View) bindings[29];
        this.layoutAudioPlayer = (ConstraintLayout) bindings[30];
        this.layoutVideo = (ConstraintLayout) bindings[31];
        this.tvCurrentTime = (AppCompatTextView) bindings[32];
        this.tvDuration = (AppCompatTextView) bindings[33];
        // Keyed tag that lets the library map the root back to this binding. No invalidateAll
        // follows, so construction schedules no pass.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Empty, because there are no variables or expressions to write into the views.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Empty, so nothing is ever marked dirty and no rebind is requested from here.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, matching the absence of any dirty state, so executePendingBindings finds no
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false because no observed fields exist, so no outside change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refuses every variable id, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
