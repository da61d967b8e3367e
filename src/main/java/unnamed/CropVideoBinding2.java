/*
 * Binds a crop-video screen layout to typed view fields through the AndroidX data binding base
 * class, with no binding variables or observable fields. The static table maps each view id to a
 * slot in a 44-entry array. The public constructor has ViewDataBinding.mapBindings fill that array
 * from the inflated tree, and the private constructor casts each slot into its field. Rebinding is
 * tracked only through dirtyFlags: construction and invalidateAll set it to 1 and request a
 * rebind, and executeBindings clears it without touching any view, so hasPendingBindings is true
 * only between those calls.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.video_crop.crop_view.window.CropVideoView;
import com.obrinex.cropvideo.widget.IndicatorSeekBar;

public final class CropVideoBinding2 extends ViewDataBinding {
    /**
     * Maps a view id to a slot index, and the index picks the bindings array entry that the
     * constructor casts into a field. Slot 0 is not listed here and is read by the constructor as
     * the ConstraintLayout container. The array size of 44 passed to mapBindings must stay one
     * more than the largest slot, 43.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    @NonNull
    public final AppCompatImageView btn16x9;
    @NonNull
    public final AppCompatImageView btn1x1;
    @NonNull
    public final AppCompatImageView btn4x3;
    @NonNull
    public final AppCompatImageView btn9x16;
    @NonNull
    public final LinearLayoutCompat btnNext;
    @NonNull
    public final FrameLayout containerDialog;
    @NonNull
    public final AppCompatTextView customSize;
    /**
     * Pending-rebind mask, where nonzero means a rebind is due. It is read and written under
     * synchronized (this) everywhere except the first assignment in the constructor.
     */
    public long dirtyFlags;
    @NonNull
    public final CropVideoView cropVideoView;
    @NonNull
    public final AppCompatImageView icMuteV2;
    @NonNull
    public final AppCompatImageView icPlay;
    @NonNull
    public final AppCompatImageView icPlayV2;
    @NonNull
    public final AppCompatImageView icSpeedV2;
    @NonNull
    public final FrameLayout imgBack;
    @NonNull
    public final AppCompatImageView imgBlock11;
    @NonNull
    public final AppCompatImageView imgBlock169;
    @NonNull
    public final AppCompatImageView imgBlock43;
    @NonNull
    public final AppCompatImageView imgBlock916;
    @NonNull
    public final AppCompatImageView imgBlockCustom;
    @NonNull
    public final AppCompatImageView imgBlockNext;
    @NonNull
    public final AppCompatImageView imgBlockRatio;
    @NonNull
    public final LinearLayoutCompat layoutAds;
    @NonNull
    public final FrameLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutLoading;
    @NonNull
    public final FrameLayout layoutOption2;
    @NonNull
    public final FrameLayout layoutOption3;
    @NonNull
    public final ConstraintLayout layoutOptions;
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final FrameLayout layoutVideoContainer;
    @NonNull
    public final IndicatorSeekBar progressVidTime;
    @NonNull
    public final IndicatorSeekBar progressVidTimeV2;
    @NonNull
    public final RecyclerView rvCropOption2;
    @NonNull
    public final RecyclerView rvCropOption3;
    @NonNull
    public final ConstraintLayout timeLine;
    @NonNull
    public final ConstraintLayout timeLineV2;
    @NonNull
    public final AppCompatTextView txtSave;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final AppCompatTextView txtTimeCounterV2;
    @NonNull
    public final AppCompatTextView txtTimeCurrent;
    @NonNull
    public final AppCompatTextView txtTotalTime;
    @NonNull
    public final View viewBlockAds;
    @NonNull
    public final View viewBottomAd;

    static {
        // Slot 1 is mapped, but no field takes bindings[1].
        sViewIds.put(R.id.layout_export, 1);
        sViewIds.put(R.id.layout_title, 2);
        sViewIds.put(R.id.img_back, 3);
        // Slot 40 is mapped but never stored in a field.
        sViewIds.put(R.id.txtTitle, 4);
        sViewIds.put(R.id.btnNext, 5);
        sViewIds.put(R.id.imgBlockNext, 6);
        sViewIds.put(R.id.txtSave, 7);
        sViewIds.put(R.id.layoutVideoContainer, 8);
        sViewIds.put(R.id.mCropVideoView, 9);
        sViewIds.put(R.id.time_line, 10);
        sViewIds.put(R.id.txt_time_current, 11);
        sViewIds.put(R.id.txt_total_time, 12);
        sViewIds.put(R.id.icPlay, 13);
        sViewIds.put(R.id.progress_vid_time, 14);
        sViewIds.put(R.id.time_line_v2, 15);
        sViewIds.put(R.id.progress_vid_time_v2, 16);
        sViewIds.put(R.id.icPlay_v2, 17);
        sViewIds.put(R.id.txt_time_counter_v2, 18);
        sViewIds.put(R.id.icMute_v2, 19);
        sViewIds.put(R.id.icSpeed_v2, 20);
        sViewIds.put(R.id.layout_bottom, 21);
        sViewIds.put(R.id.layoutOptions, 22);
        sViewIds.put(R.id.btn_9x16, 23);
        sViewIds.put(R.id.btn_1x1, 24);
        sViewIds.put(R.id.custom_size, 25);
        sViewIds.put(R.id.btn_16x9, 26);
        sViewIds.put(R.id.btn_4x3, 27);
        sViewIds.put(R.id.imgBlockCustom, 28);
        sViewIds.put(R.id.imgBlock11, 29);
        sViewIds.put(R.id.imgBlock916, 30);
        sViewIds.put(R.id.imgBlock169, 31);
        sViewIds.put(R.id.imgBlock43, 32);
        sViewIds.put(R.id.imgBlockRatio, 33);
        sViewIds.put(R.id.layoutOption2, 34);
        sViewIds.put(R.id.rvCropOption2, 35);
        sViewIds.put(R.id.layoutOption3, 36);
        sViewIds.put(R.id.rvCropOption3, 37);
        sViewIds.put(R.id.viewBottomAd, 38);
        sViewIds.put(R.id.layout_loading, 39);
        sViewIds.put(R.id.progress, 40);
        sViewIds.put(R.id.layoutAds, 41);
        sViewIds.put(R.id.viewBlockAds, 42);
        sViewIds.put(R.id.containerDialog, 43);
    }

    public CropVideoBinding2(@NonNull View root) {
        // mapBindings walks the inflated tree from root and stores each view whose id is in
        // sViewIds at its slot in a new 44-element array. The null arguments mean no binding
        // component and no included layouts.
        this(root, ViewDataBinding.mapBindings(null, root, 44, null, sViewIds));
    }

    private CropVideoBinding2(View root, Object[] bindings) {
        // The base class gets no component and 0 local field observers, which matches
        // onFieldChange never having a field to watch.
        super(null, root, 0);
        // Set to all bits before any field is assigned, then replaced with 1 once wiring is done.
        this.dirtyFlags = -1;
        // Each slot is cast to the type expected for its id. A view of another type throws
        // ClassCastException here, while an id absent from the tree leaves its slot, and so its
        // field, null.
        ConstraintLayout layoutContainer = (ConstraintLayout) bindings[0];
        // Clears the container's plain tag; the binding itself is stored under the separate
        // R.id.dataBinding key below.
        layoutContainer.setTag((Object) null);
        this.btn16x9 = (AppCompatImageView) bindings[26];
        this.btn1x1 = (AppCompatImageView) bindings[24];
        this.btn4x3 = (AppCompatImageView) bindings[27];
        this.btn9x16 = (AppCompatImageView) bindings[23];
        this.btnNext = (LinearLayoutCompat) bindings[5];
        this.containerDialog = (FrameLayout) bindings[43];
        this.customSize = (AppCompatTextView) bindings[25];
        this.icMuteV2 = (AppCompatImageView) bindings[19];
        this.icPlay = (AppCompatImageView) bindings[13];
        this.icPlayV2 = (AppCompatImageView) bindings[17];
        this.icSpeedV2 = (AppCompatImageView) bindings[20];
        this.imgBack = (FrameLayout) bindings[3];
        this.imgBlock11 = (AppCompatImageView) bindings[29];
        this.imgBlock169 = (AppCompatImageView) bindings[31];
        this.imgBlock43 = (AppCompatImageView) bindings[32];
        this.imgBlock916 = (AppCompatImageView) bindings[30];
        this.imgBlockCustom = (AppCompatImageView) bindings[28];
        this.imgBlockNext = (AppCompatImageView) bindings[6];
        this.imgBlockRatio = (AppCompatImageView) bindings[33];
        this.layoutAds = (LinearLayoutCompat) bindings[41];
        this.layoutBottom = (FrameLayout) bindings[21];
        this.layoutLoading = (RelativeLayout) bindings[39];
        this.layoutOption2 = (FrameLayout) bindings[34];
        this.layoutOption3 = (FrameLayout) bindings[36];
        this.layoutOptions = (ConstraintLayout) bindings[22];
        this.layoutTitle = (ConstraintLayout) bindings[2];
        this.layoutVideoContainer = (FrameLayout) bindings[8];
        this.cropVideoView = (CropVideoView) bindings[9];
        this.progressVidTime = (IndicatorSeekBar) bindings[14];
        this.progressVidTimeV2 = (IndicatorSeekBar) bindings[16];
        this.rvCropOption2 = (RecyclerView) bindings[35];
        this.rvCropOption3 = (RecyclerView) bindings[37];
        this.timeLine = (ConstraintLayout) bindings[10];
        this.timeLineV2 = (ConstraintLayout) bindings[15];
        this.txtSave = (AppCompatTextView) bindings[7];
        this.txtTitle = (AppCompatTextView) bindings[4];
        this.txtTimeCounterV2 = (AppCompatTextView) bindings[18];
        this.txtTimeCurrent = (AppCompatTextView) bindings[11];
        this.txtTotalTime = (AppCompatTextView) bindings[12];
        this.viewBlockAds = (View) bindings[42];
        this.viewBottomAd = (View) bindings[38];
        // Stores this binding on the root under R.id.dataBinding so it can be looked up later from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Marks one pending rebind and schedules it; executeBindings will only reset the flag,
        // since there are no expressions to evaluate.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
