/*
 * Data-binding class for one layout. The constructor asks mapBindings to collect the layout's
 * views into an array and stores a subset of them as public fields. The layout has no binding
 * variables or observed fields, so executeBindings only clears the dirty mask. The constructor,
 * invalidateAll and hasPendingBindings share that mask under a lock on this object.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

public final class CropVideoBinding3 extends ViewDataBinding {
	/**
	 * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is the
	 * root, and the ids use slots 1 to 31.
	 */
	public static final SparseIntArray viewIdMap;
	public final AppCompatImageView imgMain;
	public final AppCompatImageView imgMain2;
	public final AppCompatImageView imgPro;
	public final AppCompatImageView imgSetting;
	public final LinearLayoutCompat layoutAds;
	public final LinearLayoutCompat layoutAdsTop;
	public final LinearLayoutCompat layoutCompress;
	public final FrameLayout layoutContainAllAds;
	public final FrameLayout layoutContainAllAdsTop;
	public final FrameLayout layoutCrossAds;
	public final FrameLayout layoutCrossAdsTop;
	public final MultiRoleHolder layoutLoadAds;
	public final LinearLayoutCompat llCompress;
	public final LinearLayoutCompat llConvertAudio;
	public final LinearLayoutCompat llCrop;
	public final ConstraintLayout llEnhanceVideo;
	public final LinearLayoutCompat llMyVideo;
	public final ConstraintLayout llTrimVideo;
	public final LinearLayoutCompat llVoiceChanger;
	public final ConstraintLayout toolBar;
	public final AppCompatTextView tvTitleMain;
	public final AppCompatTextView tvTitleMain2;
	/**
	 * Pending-work mask, read and written only inside synchronized(this). Zero means nothing is
	 * pending.
	 */
	public long dirtyFlags;

	static {
		SparseIntArray sparseArray = new SparseIntArray();
		viewIdMap = sparseArray;
		sparseArray.put(R.id.layoutLoadAds, 1);
		// Some ids, such as llTop and the icPro views, get slots here but are held only in
		// constructor locals, never in fields.
		sparseArray.put(R.id.llTop, 2);
		sparseArray.put(R.id.toolBar, 3);
		sparseArray.put(R.id.imgSetting, 4);
		sparseArray.put(R.id.imgPro, 5);
		sparseArray.put(R.id.llCrop, 6);
		sparseArray.put(R.id.imgMain, 7);
		sparseArray.put(R.id.tvTitleMain, 8);
		sparseArray.put(R.id.llVoiceChanger, 9);
		sparseArray.put(R.id.llEnhanceVideo, 10);
		sparseArray.put(R.id.imgMain3, 11);
		sparseArray.put(R.id.tvTitleMain3, 12);
		sparseArray.put(R.id.llTrimVideo, 13);
		sparseArray.put(R.id.imgMain2, 14);
		sparseArray.put(R.id.tvTitleMain2, 15);
		sparseArray.put(R.id.icProVoiceChanger, 16);
		sparseArray.put(R.id.ll_compress, 17);
		sparseArray.put(R.id.icProCompress, 18);
		sparseArray.put(R.id.ll_video_to_mp3, 19);
		sparseArray.put(R.id.layoutCompress, 20);
		sparseArray.put(R.id.imgCompress, 21);
		sparseArray.put(R.id.icProVideoToGif, 22);
		sparseArray.put(R.id.llConvertAudio, 23);
		sparseArray.put(R.id.llMyVideo, 24);
		sparseArray.put(R.id.icProCrop, 25);
		sparseArray.put(R.id.layoutContainAllAds, 26);
		sparseArray.put(R.id.layoutAds, 27);
		sparseArray.put(R.id.layoutCrossAds, 28);
		sparseArray.put(R.id.layoutContainAllAdsTop, 29);
		sparseArray.put(R.id.layoutAdsTop, 30);
		sparseArray.put(R.id.layoutCrossAdsTop, 31);
	}

	public CropVideoBinding3(View root) {
		super(null, root, 0);
		// The count 32 covers the root slot plus the 31 mapped ids. Changing the map needs a
		// matching change here.
		Object[] variables = ViewDataBinding.mapBindings(null, root, 32, null, viewIdMap);
		// Slot 0 holds the layout root.
		View root2 = (ConstraintLayout) variables[0];
		AppCompatImageView icProCompress = (AppCompatImageView) variables[18];
		AppCompatImageView icProCrop = (AppCompatImageView) variables[25];
		AppCompatImageView icProVideoToGif = (AppCompatImageView) variables[22];
		AppCompatImageView icProVoiceChanger = (AppCompatImageView) variables[16];
		AppCompatImageView imgCompress = (AppCompatImageView) variables[21];
		AppCompatImageView imgMain = (AppCompatImageView) variables[7];
		AppCompatImageView imgMain2 = (AppCompatImageView) variables[14];
		AppCompatImageView imgMain3 = (AppCompatImageView) variables[11];
		AppCompatImageView imgPro = (AppCompatImageView) variables[5];
		AppCompatImageView imgSetting = (AppCompatImageView) variables[4];
		LinearLayoutCompat layoutAds = (LinearLayoutCompat) variables[27];
		LinearLayoutCompat layoutAdsTop = (LinearLayoutCompat) variables[30];
		LinearLayoutCompat layoutCompress = (LinearLayoutCompat) variables[20];
		FrameLayout layoutContainAllAds = (FrameLayout) variables[26];
		FrameLayout layoutContainAllAdsTop = (FrameLayout) variables[29];
		FrameLayout layoutCrossAds = (FrameLayout) variables[28];
		FrameLayout layoutCrossAdsTop = (FrameLayout) variables[31];
		// Slot 1 is the root of an included layout. It is wrapped by MultiRoleHolder.bind only
		// when present; otherwise the field stays null.
		Object layoutLoadAdsView = variables[1];
		MultiRoleHolder layoutLoadAds = layoutLoadAdsView != null ? MultiRoleHolder.bind((View) layoutLoadAdsView) : null;
		LinearLayoutCompat llCompress = (LinearLayoutCompat) variables[17];
		LinearLayoutCompat llConvertAudio = (LinearLayoutCompat) variables[23];
		LinearLayoutCompat llCrop = (LinearLayoutCompat) variables[6];
		ConstraintLayout llEnhanceVideo = (ConstraintLayout) variables[10];
		LinearLayoutCompat llMyVideo = (LinearLayoutCompat) variables[24];
		CardView llTop = (CardView) variables[2];
		ConstraintLayout llTrimVideo = (ConstraintLayout) variables[13];
		LinearLayoutCompat llVideoToMp3 = (LinearLayoutCompat) variables[19];
		LinearLayoutCompat llVoiceChanger = (LinearLayoutCompat) variables[9];
		ConstraintLayout toolBar = (ConstraintLayout) variables[3];
		AppCompatTextView tvTitleMain = (AppCompatTextView) variables[8];
		AppCompatTextView tvTitleMain2 = (AppCompatTextView) variables[15];
		AppCompatTextView tvTitleMain3 = (AppCompatTextView) variables[12];
		this.imgMain = imgMain;
		this.imgMain2 = imgMain2;
		this.imgPro = imgPro;
		this.imgSetting = imgSetting;
		this.layoutAds = layoutAds;
		this.layoutAdsTop = layoutAdsTop;
		this.layoutCompress = layoutCompress;
		this.layoutContainAllAds = layoutContainAllAds;
		this.layoutContainAllAdsTop = layoutContainAllAdsTop;
		this.layoutCrossAds = layoutCrossAds;
		this.layoutCrossAdsTop = layoutCrossAdsTop;
		this.layoutLoadAds = layoutLoadAds;
		this.llCompress = llCompress;
		this.llConvertAudio = llConvertAudio;
		this.llCrop = llCrop;
		this.llEnhanceVideo = llEnhanceVideo;
		this.llMyVideo = llMyVideo;
		this.llTrimVideo = llTrimVideo;
		this.llVoiceChanger = llVoiceChanger;
		this.toolBar = toolBar;
		this.tvTitleMain = tvTitleMain;
		this.tvTitleMain2 = tvTitleMain2;
		// Marks everything dirty while the fields are being set up.
		this.dirtyFlags = -1L;
		root2.setTag(null);
		// Tags the root view with this binding so it can be found from the view later.
		root.setTag(R.id.dataBinding, this);
		// Leaves exactly one dirty bit set before scheduling a rebind, so hasPendingBindings
		// reports true until executeBindings runs.
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		// With no expressions to evaluate, executing only resets the mask to zero.
		synchronized (this) {
			this.dirtyFlags = 0L;
			return;
		}
	}

	@Override
	public final void invalidateAll() {
		// Sets the same bit as the constructor, so the next executeBindings clears it again.
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Returns false for every id, because the layout declares no variables to accept.
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because the binding observes no fields.
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		boolean hasPending;
		// True whenever any dirty bit is set, for example right after construction or
		// invalidateAll.
		hasPending = true;
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				hasPending = false;
			}
			return hasPending;
		}
	}
}
