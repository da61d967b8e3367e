/*
 * Lists device videos in a three-column grid, lets the user pick one, then opens the editor chosen
 * by the integer editType taken from the launching intent. setupListeners does the wiring: it
 * either forwards to ListVideoV2Activity when a preference enables it, or checks media/storage
 * access and starts two IO-dispatcher coroutines, one loading a folder's videos and one loading
 * the folder list. Their Job handles are kept so that a reload or onDestroy can cancel them. Ads,
 * the adapter and helpers come from LazyValue holders. The offer dialog and offer badge depend on
 * stored preferences compared against getOpenCount.
 */
package com.obrinex.cropvideo.screen.list_video;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import unnamed.ActivityInitializer;
import unnamed.ActivityListVideoBinding;
import unnamed.InitTask;
import unnamed.AnalyticsHolder;
import unnamed.AdChecker;
import unnamed.AdListenerForActivity;
import unnamed.AdOverlayHelper;
import unnamed.Assertions;
import unnamed.BannerListener;
import unnamed.BaseBindingActivity;
import unnamed.BillingOfferDialog;
import unnamed.BindingClickListener;
import unnamed.CollapseEndAction;
import unnamed.CommonUtils;
import unnamed.ErrorThrower;
import unnamed.GoToSettingDialog;
import unnamed.LazyBannerHolder;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerUtils;
import unnamed.FolderInfo;
import unnamed.ListVideoAction;
import unnamed.ListVideoClickListener;
import unnamed.ListVideoResultCallback;
import unnamed.ListVideoSupplier;
import unnamed.LoadVideosTask;
import unnamed.MediaItem;
import unnamed.ParcelWriter;
import unnamed.PermissionHelper;
import unnamed.PrefsUtil;
import unnamed.ResultContract;
import unnamed.TaskCoroutine;
import unnamed.ThumbnailLoader;
import unnamed.UrlSource;
import unnamed.VideoAdapter;
import unnamed.VideoItemClickListener;

/**
 * Overrides the BaseBindingActivity hooks, and each override casts getBinding to
 * ActivityListVideoBinding to reach the views.
 */
public final class ListVideoActivity extends BaseBindingActivity {
    public boolean isAdLoaded;
    /**
     * Job of the current video load; loadVideosFromFolder cancels it before launching the next one
     * so only the latest folder keeps loading, and onDestroy cancels it too.
     */
    public Job videoLoadJob;
    public boolean adLoadFailed;
    public boolean isDialogShown;
    /**
     * Set to true in setupListeners just before the library offer dialog is shown on a permitted
     * start.
     */
    public boolean isOfferDialogShown;

    public PictureInPictureAd pipAd;
    /**
     * Read from EXTRA_VALUE_EDIT with DEFAULT_INT as fallback; openSelectedVideo opens a screen
     * only for 1, 2, 3, 4, 7 or 9, and the value 7 also picks the notification analytics event.
     */
    public int editType;
    public static final int DEFAULT_INT = 0;
    /**
     * The picked video; reset to null on every folder load, and a null value makes
     * openSelectedVideo start nothing.
     */
    public MediaItem selectedVideo;
    /**
     * Final, so the same list instance is cleared on each folder load rather than replaced.
     */
    public final ArrayList<MediaItem> selectedItems = new ArrayList<>();
    public Context contextHelper;
    public ArrayList<FolderInfo> videoItems = new ArrayList<>();
    /**
     * Assigned by loadFolderList and cancelled in onDestroy.
     */
    public Job folderLoadJob;
    /**
     * Each holder wraps a ListVideoSupplier told apart by its integer argument; the getters below
     * cast getValue to the expected type, so a supplier yielding another type fails with
     * ClassCastException.
     */
    public final LazyValue thumbnailLoader = new LazyBannerHolder(new ListVideoSupplier(this, 2));
    public final LazyValue videoAdapter = new LazyBannerHolder(new ListVideoSupplier(this, 8));
    public final LazyValue bannerAd = new LazyBannerHolder(new ListVideoSupplier(this, 9));
    public final ParcelWriter permissionLauncher;
    public final ParcelWriter settingsLauncher;

    {
        // Both launchers are registered while the instance is being constructed, since instance
        // initializers run in textual order with the field initializers; each gets its own
        // ListVideoResultCallback, distinguished by index 0 or 1.
        ResultContract contract = new ResultContract(1);
        this.permissionLauncher = registerForResult(new ListVideoResultCallback(this, 0), contract);
        ResultContract settingsContract = new ResultContract(1);
        this.settingsLauncher = registerForResult(new ListVideoResultCallback(this, 1), settingsContract);
    }

    /**
     * isOfferEligible casts this value to Boolean and unboxes it.
     */
    public final LazyValue sessionEligibleFlag = new LazyBannerHolder(new ListVideoSupplier(this, 10));
    public final LazyValue interstitialAd = new LazyBannerHolder(new ListVideoSupplier(this, 11));
    public final LazyValue pendingAction = new LazyBannerHolder(new ListVideoSupplier(this, 12));
    public final LazyValue pendingPreview = new LazyBannerHolder(new ListVideoSupplier(this, 13));
    public final LazyValue collapsibleBanner = new LazyBannerHolder(new ListVideoSupplier(this, 14));

    @Override
    public final void initViews() {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
        // to the main looper.
        runOnUiThread(new InitTask(21, this));
    }

    /**
     * Static and public, taking the activity explicitly; it switches to the empty state by showing
     * layoutNoVideo and hiding both the loading spinner and the grid.
     */
    public static final void showEmptyState(ListVideoActivity activity) {
        ActivityListVideoBinding binding = (ActivityListVideoBinding) activity.getBinding();
        View emptyLayout = binding.layoutNoVideo;
        emptyLayout.setVisibility(View.VISIBLE);
        View loadingLayout = binding.layoutLoading;
        loadingLayout.setVisibility(View.GONE);
        View recyclerView = binding.rvVideos;
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void bindData() {
        // The ui_1 tag marks this layout in the LibraryScr_Show event.
        logStringEvent("LibraryScr_Show", "UI_type", "ui_1");
        applyStatusBarStyleFrom(this);
        ConstraintLayout toolbarLayout = ((ActivityListVideoBinding) getBinding()).layoutToolbar;
        // Offsets the toolbar by the status bar height.
        marginTopViewHeightStatusBar(toolbarLayout);
        MultiAdConfig.INSTANCE.setSessionCountProvider(new ListVideoSupplier(this, 0));
        // Unit ids and listeners are attached to both ads here in bindData; the getters are the
        // only way the ad objects are reached in this class.
        getBannerAd().setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_BANNER_UNIT_ID", "YOUR_BANNER_ZONE_ID", "");

        getBannerAd().setListener(new BannerListener(this, 4));
        getInterstitialAd().setUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID", "YOUR_INTERSTITIAL_UNIT_ID", "YOUR_INTERSTITIAL_ZONE_ID", "");
        getInterstitialAd().setListener(new AdListenerForActivity(this, 4));
    }

    @Override
    public final void setupObservers() {
        // Acts only while pausedFlag is set and clears it at once, so consecutive calls register
        // the overlay just once per pause.
        if (this.pausedFlag) {
            this.pausedFlag = false;
            AdOverlayHelper.register(this);
            // Same gate as in setupListeners: with getOpenCount 1 nothing is shown, and with 2 or
            // more the overlay is shown only if isOfferEligible is true.
            if (getOpenCount() >= 2 && isOfferEligible()) {
                AdOverlayHelper.show(this);
            }
        }
    }

    @Override
    public final void setupPremiumView() {
        LinearLayoutCompat premiumLayout = ((ActivityListVideoBinding) getBinding()).layoutPremium;
        Assertions.startAnimation(premiumLayout);
    }


    @Override
    public final void setupListeners() {
        // When the v2 preference is on, none of the setup below runs; extras are copied so
        // EXTRA_VALUE_EDIT and the notify flags reach the new screen, and finish drops this
        // activity so back from v2 does not return here.
        boolean z = PrefsUtil.getPrefs(this).getBoolean("enable_list_video_v2_ui", false);
        if (z) {
            Intent intent = new Intent(this, ListVideoV2Activity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        } else {
            // Records that the library screen has been shown.
            PrefsUtil.putValue(this, "PREFS_IS_SHOWED_LIBRARY_IN_SS", Boolean.TRUE);
            // A missing extra gives 0, which matches no case in openSelectedVideo.
            editType = getIntent().getIntExtra("EXTRA_VALUE_EDIT", DEFAULT_INT);
            ActivityInitializer.init(this);
            RecyclerView recyclerView = ((ActivityListVideoBinding) getBinding()).rvVideos;
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(getVideoAdapter());
            // Both loads start only with some access; the offer dialog additionally needs it not
            // shown before, shouldShowOfferDialog true and the enable flag set, e.g. session pref
            // 3, open count 3, gift not ignored, flag on.
            if (hasStoragePermission()) {
                loadVideosFromFolder("ALL_VIDEO_FOLDER");
                loadFolderList();
                if (!PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_SHOWED_OFFER_LIBRARY", false) && shouldShowOfferDialog()
                        && PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_ENABLE_OFFER_DIALOG_LIBRARY", false)) {
                    isOfferDialogShown = true;
                    showOfferDialog("Library");
                }

            } else {
                // The answer comes back in onRequestPermissionsResult with request code 2.
                requestStoragePermission();
            }
            RelativeLayout permissionLayout = ((ActivityListVideoBinding) getBinding()).layoutPermission;
            // Full media or storage access hides the limited-access banner and partial access
            // shows it; with no access its visibility is left as laid out.
            if (getPermissionHelper().hasMediaAccess() || getPermissionHelper().hasStorageAccess()) {
                Assertions.hide(permissionLayout);
            } else if (getPermissionHelper().hasPartialAccess()) {
                Assertions.show(permissionLayout);
            }
            ActivityListVideoBinding binding = (ActivityListVideoBinding) getBinding();
            AppCompatImageView backButton = binding.imgBack;
            Assertions.setOnSingleClick(backButton, new BindingClickListener(binding, 6, this));
            LottieAnimationView lottieAnimationView = binding.lottieGift;
            Assertions.setOnSingleClick(lottieAnimationView, new ListVideoAction(this, 1));
            binding.btnSelectFolder.setOnClickListener(new BindingClickListener(binding, 2, this));
            binding.btnPremium.setOnClickListener(new ListVideoClickListener(this, 0));
            VideoAdapter videoAdapter = getVideoAdapter();
            // Assigned directly on the adapter field, replacing any earlier item handler.
            videoAdapter.onItemClick = new VideoItemClickListener(1, this);
            ((ActivityListVideoBinding) getBinding()).btnNext.setOnClickListener(new ListVideoClickListener(this, 1));
            ActivityListVideoBinding binding2 = (ActivityListVideoBinding) getBinding();
            ((TextView) binding2.layoutNoPermission.button).setOnClickListener(new ListVideoClickListener(this, 2));
            binding2.layoutPermission.setOnClickListener(new ListVideoClickListener(this, 3));
            AdOverlayHelper.register(this);
            runWithDelay();
            Log.d("dev_tag", "onView: iscan show offfer = " + shouldShowOfferDialog());
            // Same condition as in setupObservers, so the overlay can show on first setup and
            // after each pause.
            if (getOpenCount() >= 2 && isOfferEligible()) {
                AdOverlayHelper.show(this);
            }
            // Only for notification launches: editType 7 logs Notify_Detect_Opened and any other
            // value logs Notify_Mp3_Opened; if AnalyticsHolder.firebaseAnalytics is still null the
            // branch throws instead of logging, so analytics must be initialised first.
            if (getIntent().getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false)) {
                if (this.editType == 7) {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.logEvent("Notify_Detect_Opened", bundle);
                } else {
                    Bundle bundle2 = new Bundle();
                    FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("Notify_Mp3_Opened", bundle2);
                    } else {
                        ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                        throw null;
                    }
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        // Also calls configureWindow, so asking for the layout id has a window side effect.
        configureWindow();
        return R.layout.activity_list_video;
    }

    /**
     * Partial access counts as permission here, while the layoutPermission banner treats it
     * separately from full access.
     */
    public final boolean hasStoragePermission() {
        // Without media, storage or partial access the screen asks for the permission, and
        // loadVideosFromFolder takes its no-permission branch.
        return getPermissionHelper().hasMediaAccess() || getPermissionHelper().hasStorageAccess()
                || getPermissionHelper().hasPartialAccess();
    }

    public final MultiBannerAd getBannerAd() {
        return (MultiBannerAd) this.bannerAd.getValue();
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) this.interstitialAd.getValue();
    }

    public final VideoAdapter getVideoAdapter() {
        return (VideoAdapter) this.videoAdapter.getValue();
    }

    /**
     * Hides the overlay, turns the arrow back down and slides the panel up by its own height over
     * 300 ms, e.g. a 480 px panel goes to translationY -480; CollapseEndAction runs after the
     * slide ends.
     */
    public final void collapseFolderPanel() {
        ActivityListVideoBinding binding = (ActivityListVideoBinding) getBinding();
        binding.viewOverlay.setVisibility(View.GONE);
        binding.imgFolderArrow.setImageResource(R.drawable.ic_more_down);
        View folderPanel = binding.layoutFolderPanel;
        folderPanel.animate().translationY(-folderPanel.getHeight()).withEndAction(new CollapseEndAction(binding, 0)).setDuration(300L).start();
    }

    /**
     * The stored session defaults to 1 and must equal getOpenCount exactly, so without a stored
     * value the dialog qualifies only when the open count is 1, and never once the gift is
     * ignored.
     */
    public final boolean shouldShowOfferDialog() {
        int sessionShow = PrefsUtil.getInt(this, 1, "PREFS_SESSION_SHOW_OFFER_DIALOG_LIBRARY");
        return !PrefsUtil.getBoolean(this, "PREFS_IS_IGNORE_GIFT", false) && sessionShow == getOpenCount();
    }

    public final boolean isOfferEligible() {
        return (Boolean) this.sessionEligibleFlag.getValue();
    }

    /**
     * Resets the label to Folder before the folder list loads on the IO dispatcher; the Job is
     * kept for onDestroy.
     */
    public final void loadFolderList() {
        ((ActivityListVideoBinding) getBinding()).tvFolderName.setText("Folder");
        this.folderLoadJob = BuildersKt.launch(LifecycleOwnerUtils.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new TaskCoroutine(this, null, 7));
    }

    /**
     * With access, resets the screen to a loading state for folderPath and starts the load;
     * without it, hides Next and shows the no-permission view with its image loaded by
     * ThumbnailLoader.
     */
    public final void loadVideosFromFolder(String folderPath) {
        ActivityListVideoBinding binding = (ActivityListVideoBinding) getBinding();
        UrlSource stateViews = binding.layoutNoPermission;
        if (hasStoragePermission()) {
            RecyclerView recyclerView = binding.rvVideos;
            Assertions.hide(recyclerView);
            LinearLayout linearLayout = binding.layoutLoading;
            Assertions.show(linearLayout);
            AppCompatTextView nextButton = ((ActivityListVideoBinding) getBinding()).btnNext;
            // Next gets the disabled look because the selection is cleared just below.
            nextButton.setBackground(getDrawable(R.drawable.bg_edit_export_disable));
            nextButton.setTextColor(getColor(R.color.color_BCBCBC));
            // Clearing the selection keeps openSelectedVideo from opening a video chosen in the
            // previously shown folder.
            this.selectedVideo = null;
            this.selectedItems.clear();
            VideoAdapter videoAdapter = getVideoAdapter();
            // -1 marks no selected grid position, and notifyDataSetChanged rebinds every cell so
            // the old highlight disappears.
            videoAdapter.selectedPosition = -1;
            videoAdapter.notifyDataSetChanged();
            Job previousJob = this.videoLoadJob;
            if (previousJob != null) {
                // Cancelling first stops an older folder's load from running alongside the new
                // one.
                previousJob.cancel(null);
            }
            this.videoLoadJob = BuildersKt.launch(LifecycleOwnerUtils.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadVideosTask(this, folderPath, null, 11));
            // Both the no-permission and no-video views are hidden while loading.
            LinearLayout container = (LinearLayout) stateViews.root;
            Assertions.hide(container);
            ConstraintLayout constraintLayout = binding.layoutNoVideo;
            Assertions.hide(constraintLayout);
        } else {
            AppCompatTextView nextButton = binding.btnNext;
            Assertions.hide(nextButton);
            LinearLayout container2 = (LinearLayout) stateViews.root;
            Assertions.show(container2);
            ThumbnailLoader loader = (ThumbnailLoader) thumbnailLoader.getValue();
            ImageView imageView = (ImageView) stateViews.image;
            loader.load(this, imageView);
        }
    }

    @Override
    public final void onBackPressed() {
        // Acts only when no fragment transaction is on the back stack; launches from preview or a
        // notification start MainActivity before the default back handling finishes this screen.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("LibraryScr_Back_Clicked", bundle);
                if (getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false) || getIntent().getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
                super.onBackPressed();
            } else {
                // A null analytics instance throws here instead of going back.
                ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Ads are destroyed and the overlay released before super.onDestroy; the two coroutine
        // jobs are cancelled after it.
        getBannerAd().destroy();
        getInterstitialAd().destroy();
        AdOverlayHelper.release(this);
        super.onDestroy();
        Job videoJob = this.videoLoadJob;
        if (videoJob != null) {
            videoJob.cancel(null);
        }
        Job folderJob = this.folderLoadJob;
        if (folderJob != null) {
            folderJob.cancel(null);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the one used by requestStoragePermission.
        if (requestCode == 2) {
            if (getPermissionHelper().hasMediaAccess() || getPermissionHelper().hasStorageAccess()) {
                RelativeLayout relativeLayout = ((ActivityListVideoBinding) getBinding()).layoutPermission;
                Assertions.hide(relativeLayout);
            } else if (getPermissionHelper().hasPartialAccess()) {
                RelativeLayout relativeLayout2 = ((ActivityListVideoBinding) getBinding()).layoutPermission;
                Assertions.show(relativeLayout2);
            }
            // On access both loads start; otherwise a false rationale result for the first storage
            // permission opens the go-to-settings dialog, and a true one shows the
            // request_permission message instead.
            if (hasStoragePermission()) {
                loadVideosFromFolder("ALL_VIDEO_FOLDER");
                loadFolderList();
            } else if (!ErrorThrower.shouldShowRationale(this, getPermissionHelper().storagePermissions[0])) {
                GoToSettingDialog dialog = new GoToSettingDialog(0);
                FragmentManager dialogManager = getSupportFragmentManager();
                dialog.showDialog(dialogManager, "showGoToSetting");
            } else {
                launchInScope(getString(R.string.request_permission));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityListVideoBinding binding = (ActivityListVideoBinding) getBinding();
        TextView salePercentView = binding.tvSalePercent;
        View offerLayout = binding.layoutOffer;
        // A purchase hides both the premium button and the offer badge; otherwise the badge needs
        // either the library offer shown and enabled or the result offer shown, plus
        // shouldShowOfferDialog.
        if (PrefsUtil.isEnabled(this, "PREFS_PURCHASED")) {
            LinearLayoutCompat premiumLayout = binding.layoutPremium;
            Assertions.hide(premiumLayout);
            Assertions.hide(offerLayout);
        } else if ((PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_SHOWED_OFFER_LIBRARY", false) && PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_ENABLE_OFFER_DIALOG_LIBRARY", false) || PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_SHOWED_OFFER_RESULT", false)) && shouldShowOfferDialog()) {
            // The gift animation plays only when the badge changes to visible, so repeated resumes
            // do not restart it.
            if (offerLayout.getVisibility() != View.VISIBLE) {
                Assertions.show(offerLayout);
                binding.lottieGift.playAnimation();
            }
            String percent = PrefsUtil.getString(this, "PREFS_PERCENT_SALE_OFFER_LIBRARY", "");
            // An empty stored percent leaves the sale text untouched; a value of 30 shows as 30%.
            if (percent.length() > 0) {
                Assertions.show(salePercentView);
                salePercentView.setText(percent.concat("%"));
            }
        }

    }

    // Opens the editor matching editType with the selected video.
    public final void openSelectedVideo() {
        // Each case first checks selectedVideo for null, and the duration is cast from long to int
        // for the intent.
        switch (this.editType) {
            case 1:
                MediaItem selectedVideo = this.selectedVideo;
                if (selectedVideo != null) {
                    Intent intent = new Intent(this, VoiceChangeActivity.class);
                    intent.putExtra("EXTRA_VIDEO", selectedVideo);
                    intent.putExtra("EXTRA_VIDEO_PATH", selectedVideo.path);
                    intent.putExtra("EXTRA_VIDEO_WIDTH", selectedVideo.width);
                    intent.putExtra("EXTRA_VIDEO_HEIGHT", selectedVideo.height);
                    intent.putExtra("EXTRA_VIDEO_DURATION", (int) selectedVideo.duration);
                    startActivity(intent);
                }
                break;
            case 2:
                MediaItem selectedVideo2 = this.selectedVideo;
                if (selectedVideo2 != null) {
                    // Compress passes the path, size, dimensions, duration and name to
                    // CommonUtils.startCompressActivity with the constant 192.
                    CommonUtils.startCompressActivity(this, selectedVideo2.path, selectedVideo2.width, selectedVideo2.height, (int) selectedVideo2.duration, selectedVideo2.size, selectedVideo2.name, 192);
                }
                break;
            case 3:
                MediaItem selectedVideo3 = this.selectedVideo;
                if (selectedVideo3 != null) {
                    // Duration must exceed 1000: a clip of exactly 1000 or less gets the
                    // one-second toast and no trim screen.
                    if (selectedVideo3.duration > 1000L) {
                        Intent intent2 = new Intent(this, TrimVideoActivity.class);
                        intent2.putExtra("EXTRA_VIDEO", selectedVideo3);
                        intent2.putExtra("EXTRA_VIDEO_PATH", selectedVideo3.path);
                        intent2.putExtra("EXTRA_VIDEO_NAME", selectedVideo3.name);
                        intent2.putExtra("EXTRA_VIDEO_WIDTH", selectedVideo3.width);
                        intent2.putExtra("EXTRA_VIDEO_HEIGHT", selectedVideo3.height);
                        intent2.putExtra("EXTRA_VIDEO_DURATION", (int) selectedVideo3.duration);
                        startActivity(intent2);
                    } else {
                        Toast.makeText(this, getString(R.string.video_length_1_second), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 4:
                MediaItem selectedVideo4 = this.selectedVideo;
                if (selectedVideo4 != null) {
                    Intent intent3 = new Intent(this, ConvertToMp3Activity.class);
                    intent3.putExtra("EXTRA_VIDEO", selectedVideo4);
                    intent3.putExtra("EXTRA_VIDEO_PATH", selectedVideo4.path);
                    intent3.putExtra("EXTRA_VIDEO_NAME", selectedVideo4.name);
                    intent3.putExtra("EXTRA_VIDEO_WIDTH", selectedVideo4.width);
                    intent3.putExtra("EXTRA_VIDEO_HEIGHT", selectedVideo4.height);
                    intent3.putExtra("EXTRA_VIDEO_DURATION", (int) selectedVideo4.duration);
                    startActivity(intent3);
                }
                break;
            case 7:
                MediaItem selectedVideo5 = this.selectedVideo;
                if (selectedVideo5 != null) {
                    Intent intent4 = new Intent(this, VideoCropActivity.class);
                    // Rotation is read from the file path and passed to the crop screen together
                    // with the size and duration.
                    int videoRotation = AdChecker.getRotation(selectedVideo5.path);
                    intent4.putExtra("EXTRA_VIDEO", selectedVideo5);
                    intent4.putExtra("EXTRA_VIDEO_PATH", selectedVideo5.path);
                    intent4.putExtra("EXTRA_VIDEO_WIDTH", selectedVideo5.width);
                    intent4.putExtra("EXTRA_VIDEO_HEIGHT", selectedVideo5.height);
                    intent4.putExtra("EXTRA_VIDEO_DURATION", (int) selectedVideo5.duration);
                    intent4.putExtra("EXTRA_VIDEO_ROTATION", videoRotation);
                    startActivity(intent4);
                }
                break;
            case 9:
                MediaItem selectedVideo6 = this.selectedVideo;
                if (selectedVideo6 != null) {
                    Intent intent5 = new Intent(this, EnhanceVideoActivity.class);
                    intent5.putExtra("EXTRA_VIDEO", selectedVideo6);
                    intent5.putExtra("EXTRA_VIDEO_PATH", selectedVideo6.path);
                    intent5.putExtra("EXTRA_VIDEO_WIDTH", selectedVideo6.width);
                    intent5.putExtra("EXTRA_VIDEO_HEIGHT", selectedVideo6.height);
                    intent5.putExtra("EXTRA_VIDEO_DURATION", (int) selectedVideo6.duration);
                    startActivity(intent5);
                }
                break;
            default:
                break;
        }
        // Runs after every case, including the default and null-selection cases, so the progress
        // overlay is always hidden.
        RelativeLayout progressLayout = (RelativeLayout) ((ActivityListVideoBinding) getBinding()).layoutProgress.root;
        Assertions.hide(progressLayout);
    }

    public final void requestStoragePermission() {
        // SDK 34 and up asks for the media permission set, older versions the storage set; both
        // use request code 2.
        if (Build.VERSION.SDK_INT >= 34) {
            PermissionHelper config = getPermissionHelper();
            ErrorThrower.requestPermissions(this, config.mediaPermissions, 2);
        } else {
            PermissionHelper config2 = getPermissionHelper();
            ErrorThrower.requestPermissions(this, config2.storagePermissions, 2);
        }
    }

    public final void showOfferDialog(String pendingEvent) {
        // Returns without showing anything when canShowOffer is false.
        if (!getPermissionHelper().canShowOffer()) {
            return;
        }
        BillingOfferDialog dialog = new BillingOfferDialog(this, "PREFS_TYPE_OFFER_DIALOG_LIBRARY", new ListVideoSupplier(this, 3));

        // Both callbacks and pendingEvent are attached before show, so the dialog has them from
        // the moment it appears.
        dialog.onDismissCallback = new ListVideoSupplier(this, 4);
        dialog.onTimeUpCallback = new ListVideoSupplier(this, 5);
        dialog.pendingEvent = pendingEvent;
        dialog.show();
    }

}
