/*
 * Shows the device's videos in a grid so the user can pick one, then opens an editing screen
 * chosen by the "EXTRA_VALUE_EDIT" mode. setupListeners checks media access first. With access it
 * starts an IO coroutine that loads one folder into the grid and a second job through
 * loadAllFolders. Without access it shows the permission layout and requests permissions, and
 * onRequestPermissionsResult resumes loading or falls back to a settings dialog or a rationale
 * message. A folder panel over a dimmed view is opened by showVideoSheet and closed by
 * collapseFolderPanel or Back, while preference flags and the open count decide when offer views
 * appear.
 */
package com.obrinex.cropvideo.screen.list_video_v2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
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

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import unnamed.PanelEndAction;
import unnamed.ListVideoResultCallback;
import unnamed.ListVideoSupplier;
import unnamed.LoadVideosTask;
import unnamed.ThumbnailLoader;
import unnamed.LazyValue;
import unnamed.PanelShowAction;
import unnamed.AnalyticsHolder;
import unnamed.ActivityInitializer;
import unnamed.ErrorThrower;
import unnamed.VideoGridAdapter;
import unnamed.PermissionHelper;
import unnamed.CommonUtils;
import unnamed.TaskCoroutine;
import unnamed.ResultContract;
import unnamed.VideoClickListener;
import unnamed.BannerListener;
import unnamed.AdOverlayHelper;
import unnamed.PrefsUtil;
import unnamed.LifecycleOwnerUtils;
import unnamed.AdListenerForActivity;
import unnamed.ParcelWriter;
import unnamed.AdChecker;
import unnamed.Assertions;
import unnamed.GoToSettingDialog;
import unnamed.InitTask;
import unnamed.UrlSource;
import unnamed.BillingOfferDialog;
import unnamed.MediaItem;
import unnamed.FolderListAdapter;
import unnamed.ListVideoBinding;
import unnamed.BaseBindingActivity;
import unnamed.LibraryClickAction;
import unnamed.LazyBannerHolder;
import unnamed.BindingClickAction;

/**
 * Screen callbacks from BaseBindingActivity run the setup: initViews, bindData, setupObservers,
 * setupPremiumView and setupListeners. Every view is reached through the ListVideoBinding returned
 * by getBinding().
 */
public final class ListVideoV2Activity extends BaseBindingActivity {

    /**
     * Each holder builds its value on the first getValue() through a ListVideoSupplier bound to
     * this activity. The accessors cast that value to MultiBannerAd, MultiInterstitialAd,
     * VideoGridAdapter, ThumbnailLoader, ActivityInitializer or Boolean, so a holder must produce
     * the type its accessor expects.
     */
    public final LazyBannerHolder permissionHelper = new LazyBannerHolder(new ListVideoSupplier(this, 1));
    public final LazyBannerHolder mediaHelper = new LazyBannerHolder(new ListVideoSupplier(this, 0));
    public final LazyBannerHolder thumbnailLoader = new LazyBannerHolder(new ListVideoSupplier(this, 8));
    public final LazyBannerHolder videoAdapter = new LazyBannerHolder(new ListVideoSupplier(this, 9));
    public final LazyBannerHolder bannerAd = new LazyBannerHolder(new ListVideoSupplier(this, 10));
    public final LazyBannerHolder interstitialAd = new LazyBannerHolder(new ListVideoSupplier(this, 12));
    public final LazyBannerHolder offerEligible = new LazyBannerHolder(new ListVideoSupplier(this, 11));
    public final LazyValue collapsibleBanner = new LazyBannerHolder(new ListVideoSupplier(this, 14));

    /**
     * Both launchers are final, so they are assigned in the constructor, before any lifecycle
     * callback can use them.
     */
    public final ParcelWriter permissionLauncher;
    public final ParcelWriter settingsLauncher;


    /**
     * Cleared each time loadFolder starts a reload, together with selectedVideo.
     */
    public final ArrayList selectedItems;
    /**
     * The video that openSelectedVideo hands on. While it is null, every case of that switch skips
     * starting an activity.
     */
    public MediaItem selectedVideo;
    /**
     * Replaced by a new FolderListAdapter on each call to showVideoSheet.
     */
    public FolderListAdapter videoListAdapter;

    /**
     * Holds the running folder load. loadFolder cancels it before it launches the next one, so
     * only the newest load keeps going. onDestroy cancels it as well.
     */
    public Job folderLoadJob;
    /**
     * Set by loadAllFolders and cancelled in onDestroy.
     */
    public Job videoLoadJob;
    public Job loadingJob;
    public boolean adLoadFailed;
    public boolean fallbackToBanner;
    /**
     * Passed by reference as the folders of the FolderListAdapter built in showVideoSheet.
     */
    public ArrayList videoList;

    /**
     * Read from the intent in setupListeners and defaults to 0. openSelectedVideo acts only on 1,
     * 2, 3, 4, 7 and 9, and any other value only hides the loading overlay. Value 7 also picks the
     * analytics event for a notification open.
     */
    public int editMode;
    public boolean permissionGranted;
    public PictureInPictureAd pictureInPictureAd;
    /**
     * Set when setupListeners opens the offer dialog.
     */
    public boolean offerDialogShown;
    public boolean purchaseChecked;

    public static final int defaultMode = 0;

    /**
     * Both launchers use ResultContract(1), and only their ListVideoResultCallback instances
     * differ.
     */
    public ListVideoV2Activity() {
        super();
        this.permissionLauncher = registerForResult(
            new ListVideoResultCallback(this, 0),
            new ResultContract(1)
        );
        this.settingsLauncher = registerForResult(
            new ListVideoResultCallback(this, 1),
            new ResultContract(1)
        );
        this.selectedItems = new ArrayList();
        this.videoList = new ArrayList();
    }

    /**
     * Switches the screen to the empty state: the empty layout is shown, and the loading layout
     * and the grid are hidden. Each getClass() call throws NullPointerException if its binding
     * view is null, before the visibility is changed.
     */
    public static final void showEmptyState(ListVideoV2Activity activity) {
        ListVideoBinding binding = (ListVideoBinding) activity.getBinding();
        View emptyLayout = binding.emptyLayout;
        emptyLayout.getClass();
        emptyLayout.setVisibility(View.VISIBLE);
        View loadingLayout = binding.loadingLayout;
        loadingLayout.getClass();
        loadingLayout.setVisibility(View.GONE);
        View videoRecycler = binding.videoRecycler;
        videoRecycler.getClass();
        videoRecycler.setVisibility(View.GONE);
    }

    /**
     * runOnUiThread runs InitTask at once when called on the UI thread and otherwise queues it
     * there.
     */
    @Override
    public final void initViews() {
        runOnUiThread(new InitTask(22, this));
    }

    /**
     * Logs the library-screen event with UI_type set to "ui_2". It then applies the status bar
     * style and moves the header below the status bar by its height. Next it gives MultiAdConfig a
     * session-count supplier. Last it sets the unit IDs and listeners on the banner and
     * interstitial ads, each of which is created at this point if not built before.
     */
    @Override
    public final void bindData() {
        String ARG_BUNDLE = "UI_type";
        logStringEvent("LibraryScr_Show", ARG_BUNDLE, "ui_2");

        applyStatusBarStyleFrom(this);

        ConstraintLayout constraintLayout = ((ListVideoBinding) getBinding()).headerLayout;
        constraintLayout.getClass();
        marginTopViewHeightStatusBar(constraintLayout);
        MultiAdConfig.INSTANCE.setSessionCountProvider(new ListVideoSupplier(this, 13));

        getBannerAd().setUnitId(
            "ADMOB_BANNER_UNIT_ID",
            "MAX_BANNER_UNIT_ID",
            "NETWORK_BANNER_UNIT_ID",
            ""
        );
        getBannerAd().setListener(new BannerListener(this, 5));

        getInterstitialAd().setUnitId(
            "ADMOB_INTERSTITIAL_UNIT_ID",
            "MAX_INTERSTITIAL_UNIT_ID",
            "NETWORK_INTERSTITIAL_UNIT_ID",
            ""
        );
        getInterstitialAd().setListener(new AdListenerForActivity(this, 5));
    }

    /**
     * Acts only while pausedFlag is set and clears that flag first, so each time it is set yields
     * one pass. The overlay is shown only from the second open on and when the offer flag holds.
     * For example, getOpenCount() values 0 and 1 skip it, and 2 shows it if isOfferEligible() is
     * true.
     */
    @Override
    public final void setupObservers() {
        if (pausedFlag) {
            pausedFlag = false;
            AdOverlayHelper.register(this);
            if (getOpenCount() >= 2 && isOfferEligible()) {
                AdOverlayHelper.show(this);
            }
        }
    }

    @Override
    public final void setupPremiumView() {
        LinearLayoutCompat premium = ((ListVideoBinding) getBinding()).premiumLayout;
        premium.getClass();
        Assertions.collapse(premium);
    }

    /**
     * Marks the library as seen, reads the edit mode and runs ActivityInitializer. It attaches a
     * three-column grid with the adapter before any load starts, so loaded results have a target.
     * It then either loads videos or requests access, and after that wires the click handlers and
     * the ad overlay.
     */
    @Override
    public final void setupListeners() {
        PrefsUtil.putValue(this, "PREFS_IS_SHOWED_LIBRARY_IN_SS", Boolean.TRUE);

        // Must run before any video is opened, since openSelectedVideo switches on editMode.
        editMode = getIntent().getIntExtra("EXTRA_VALUE_EDIT", defaultMode);

        ((ActivityInitializer) mediaHelper.getValue()).getClass();
        ActivityInitializer.init(this);

        RecyclerView recyclerView = ((ListVideoBinding) getBinding()).videoRecycler;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(getVideoAdapter());

        boolean hasStorageForQOrHigher = hasStoragePermission();

        if (hasStorageForQOrHigher) {
            // Loads the all-videos folder into the grid, then starts the second job through
            // loadAllFolders.
            loadFolder("ALL_VIDEO_FOLDER");
            loadAllFolders();

            // The offer dialog opens only if it was not shown before, the gift was not ignored,
            // the library offer is enabled, and the stored session equals the open count. The
            // stored session defaults to 1. For example, a stored session of 3 with getOpenCount()
            // at 3 opens it, and an open count of 2 does not.
            if (!PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_SHOWED_OFFER_LIBRARY", false)) {
                int session = PrefsUtil.getInt(this, 1, "PREFS_SESSION_SHOW_OFFER_DIALOG_LIBRARY");

                if (!PrefsUtil.getBoolean(this, "PREFS_IS_IGNORE_GIFT", false) && session == getOpenCount() && PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_ENABLE_OFFER_DIALOG_LIBRARY", false)) {
                    offerDialogShown = true;
                    showOfferDialog("Library");
                }
            }
        } else {
            requestStoragePermission();
        }

        RelativeLayout relativeLayout = ((ListVideoBinding) getBinding()).limitedAccessLayout;

        // Full media or storage access hides the limited-access banner, and partial access alone
        // shows it. With no access the banner keeps its layout visibility.
        if (getPermissionHelper().hasMediaAccess() || getPermissionHelper().hasStorageAccess()) {
            relativeLayout.getClass();
            Assertions.gone(relativeLayout);

        } else if (getPermissionHelper().hasPartialAccess()) {
            relativeLayout.getClass();
            Assertions.visible(relativeLayout);
        }

        ListVideoBinding listVideoBinding = (ListVideoBinding) getBinding();

        AppCompatImageView appCompatImageView = listVideoBinding.headerIcon;

        View markInputEditedByUserInteraction = appCompatImageView;
        markInputEditedByUserInteraction.getClass();
        // The header icon and the two panel handlers receive the binding, so their actions can
        // reach its views directly.
        Assertions.setOnClick(markInputEditedByUserInteraction, new BindingClickAction(this, listVideoBinding));

        LottieAnimationView lottieAnimationView = listVideoBinding.giftAnimation;
        markInputEditedByUserInteraction = lottieAnimationView;
        markInputEditedByUserInteraction.getClass();
        Assertions.setOnClick(markInputEditedByUserInteraction, new LibraryClickAction(this, 1));

        FrameLayout frameLayout = listVideoBinding.folderButton;
        markInputEditedByUserInteraction = frameLayout;
        markInputEditedByUserInteraction.getClass();
        Assertions.setOnClick(markInputEditedByUserInteraction, new BindingClickAction(listVideoBinding, this, 1));

        // A tap on the dimmed area behind the folder panel gets its own BindingClickAction.
        View videoFolder = listVideoBinding.dimView;
        markInputEditedByUserInteraction = videoFolder;
        markInputEditedByUserInteraction.getClass();
        Assertions.setOnClick(markInputEditedByUserInteraction, new BindingClickAction(listVideoBinding, this, 2));

        ConstraintLayout v = listVideoBinding.featureLayout;
        markInputEditedByUserInteraction = v;
        markInputEditedByUserInteraction.getClass();
        Assertions.setOnClick(markInputEditedByUserInteraction, new LibraryClickAction(this, 2));

        // The adapter calls this listener when a grid item is tapped.
        getVideoAdapter().onItemClick = new VideoClickListener(2, this);

        TextView exportMp3Button = ((ListVideoBinding) getBinding()).exportButton;
        markInputEditedByUserInteraction = exportMp3Button;
        markInputEditedByUserInteraction.getClass();
        Assertions.setOnClick(markInputEditedByUserInteraction, new LibraryClickAction(this, 3));

        // The permission layout's button is cast to TextView without the null check the other
        // views get.
        TextView allowButton = (TextView) ((ListVideoBinding) getBinding()).permissionLayout.button;
        Assertions.setOnClick(allowButton, new LibraryClickAction(this, 4));

        RelativeLayout logo = ((ListVideoBinding) getBinding()).limitedAccessLayout;
        markInputEditedByUserInteraction = logo;
        markInputEditedByUserInteraction.getClass();
        Assertions.setOnClick(markInputEditedByUserInteraction, new LibraryClickAction(this, 5));

        // Uses the same overlay rule as setupObservers: registered each time, and shown only from
        // the second open on when the offer flag holds.
        AdOverlayHelper.register(this);
        runWithDelay();

        if (getOpenCount() >= 2 && isOfferEligible()) {
            AdOverlayHelper.show(this);
        }

        // Opens from a notification log Notify_Detect_Opened for mode 7 and Notify_Mp3_Opened for
        // any other mode. If firebaseAnalytics is null, ErrorThrower.throwUninitialized is called,
        // and the throw null after it raises NullPointerException if that call returns.
        if (getIntent().getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false)) {
            if (editMode == 7) {
                Bundle params = new Bundle();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;

                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("Notify_Detect_Opened", params);
                } else {
                    ErrorThrower.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
            } else {

                Bundle params = new Bundle();
                 FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;

                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("Notify_Mp3_Opened", params);
                } else {
                    ErrorThrower.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
            }
        }
    }

    /**
     * Configures the window each time the layout id is requested, before the id is returned.
     */
    @Override
    public final int getLayoutId() {
        configureWindow();
        return R.layout.activity_list_video_v2;
    }

    /**
     * Reports access when the helper finds media, storage or partial access. Without any of them
     * setupListeners requests the permission before loading starts.
     */
    public final boolean hasStoragePermission() {
        return getPermissionHelper().hasMediaAccess() || getPermissionHelper().hasStorageAccess() || getPermissionHelper().hasPartialAccess();
    }

    public final MultiBannerAd getBannerAd() {
        return (MultiBannerAd) bannerAd.getValue();
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) interstitialAd.getValue();
    }

    public final VideoGridAdapter getVideoAdapter() {
        return (VideoGridAdapter) videoAdapter.getValue();
    }

    /**
     * Fades the dim view to 0 over 300 ms and slides the panel up by its own height. Each
     * animation then runs its PanelEndAction. For example, a panel 800 px tall ends at
     * translationY -800.
     */
    public final void collapseFolderPanel() {
        ListVideoBinding binding = (ListVideoBinding) getBinding();
        binding.arrowImage.setImageResource(R.drawable.ic_more_down);
        binding.dimView
            .animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction(new PanelEndAction(binding, 0))
            .start();
        View panel = binding.folderPanel;
        float height = panel.getHeight();
        Float panelHeight = height;
        // The check !(h > 0) also rejects NaN, so both 0 and NaN count as unmeasured.
        if (!(panelHeight > 0.0f)) {
            panelHeight = null;
        }

        // Falls back to the screen height when the panel has not been measured yet
        float targetHeight = panelHeight != null ? panelHeight.floatValue() : getResources().getDisplayMetrics().heightPixels;
        panel.animate()
            .translationY(-targetHeight)
            .setDuration(300)
            .setInterpolator(new AccelerateInterpolator())
            .withEndAction(new PanelEndAction(binding, 1))
            .start();
    }

    /**
     * Unboxes the lazily built Boolean, so a null value would throw NullPointerException.
     */
    public final boolean isOfferEligible() {
        return (Boolean)offerEligible.getValue();
    }

    /**
     * Sets the folder label to the "all folders" string and starts TaskCoroutine on the IO
     * dispatcher in the lifecycle scope. That scope cancels the job when the activity is
     * destroyed, and onDestroy cancels it too.
     */
    public final void loadAllFolders() {
        ListVideoBinding binding = (ListVideoBinding) getBinding();
        binding.folderName.setText(getString(R.string.all_folders));
        videoLoadJob = BuildersKt.launch(
            LifecycleOwnerUtils.getLifecycleScope(this),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            (Function2) new TaskCoroutine(this, null, 8)
        );
    }

    /**
     * With access, this shows the loading layout, hides the grid and dims the export button to its
     * disabled style. It then clears the selection, cancels the previous folder job, launches
     * LoadVideosTask for the given folder, and hides the permission and empty layouts. Without
     * access, it hides the export button and shows the permission layout, with its image filled by
     * ThumbnailLoader.
     */
    public final void loadFolder(final String folder) {
        ListVideoBinding binding = (ListVideoBinding) getBinding();
        UrlSource source = binding.permissionLayout;

        if (hasStoragePermission()) {
            RecyclerView list = binding.videoRecycler;
            list.getClass();
            Assertions.gone(list);

            LinearLayout empty = binding.loadingLayout;
            empty.getClass();
            Assertions.visible(empty);

            TextView exportBtn = ((ListVideoBinding) getBinding()).exportButton;
            exportBtn.setBackground(getDrawable(R.drawable.bg_edit_export_disable));
            exportBtn.setTextColor(getColor(R.color.color_BCBCBC));

            selectedVideo = null;
            selectedItems.clear();
            VideoGridAdapter videoAdapter = getVideoAdapter();
            // Setting selectedPosition to -1 marks no grid item as selected, and
            // notifyDataSetChanged redraws every item.
            videoAdapter.selectedPosition = -1;
            videoAdapter.notifyDataSetChanged();

            Job job = folderLoadJob;
            if (job != null) {
                job.cancel(null);
            }
            folderLoadJob = BuildersKt.launch(
                LifecycleOwnerUtils.getLifecycleScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new LoadVideosTask(this, folder, null, 12)
            );

            LinearLayout progress = (LinearLayout) source.root;
            progress.getClass();
            Assertions.gone(progress);

            ConstraintLayout frame = binding.emptyLayout;
            frame.getClass();
            Assertions.gone(frame);

        } else {
            TextView exportButton = binding.exportButton;
            exportButton.getClass();
            Assertions.gone(exportButton);

            LinearLayout loadingLayout = (LinearLayout) source.root;
            loadingLayout.getClass();
            Assertions.visible(loadingLayout);

            ThumbnailLoader helper = (ThumbnailLoader) thumbnailLoader.getValue();
            ImageView loadingImage = (ImageView) source.image;
            helper.load(this, loadingImage);
        }
    }

    /**
     * Starts the editor that matches editMode and passes the selected video with its path, size
     * and duration. Each case does nothing while selectedVideo is null. The (int) cast keeps the
     * low 32 bits of the long duration, so only values up to Integer.MAX_VALUE pass unchanged.
     */
    public final void openSelectedVideo() {
        switch (editMode) {
            case 1:
                MediaItem initVideo = selectedVideo;

                if (initVideo != null) {
                    Intent intent = new Intent(this, VoiceChangeActivity.class);
                    intent.putExtra("EXTRA_VIDEO", initVideo);
                    intent.putExtra("EXTRA_VIDEO_PATH", initVideo.path);
                    intent.putExtra("EXTRA_VIDEO_WIDTH", initVideo.width);
                    intent.putExtra("EXTRA_VIDEO_HEIGHT", initVideo.height);
                    intent.putExtra("EXTRA_VIDEO_DURATION", (int) initVideo.duration);

                    startActivity(intent);
                }
                break;

            case 2:
                MediaItem compressVideo = selectedVideo;

                if (compressVideo != null) {
                    // Passes the same fields through CommonUtils, plus the file size and name.
                    CommonUtils.startCompressActivity(
                        this,
                        compressVideo.path,
                        compressVideo.width,
                        compressVideo.height,
                        (int) compressVideo.duration,
                        compressVideo.size,
                        compressVideo.name,
                        192
                    );
                }
                break;

            case 3:
                MediaItem getInside2 = selectedVideo;

                if (getInside2 != null) {
                    // The strict > check rejects a duration of exactly 1000 and lets 1001 through.
                    // Shorter videos only show the one-second toast.
                    if (getInside2.duration > 1000L) {
                        Intent intent = new Intent(this, TrimVideoActivity.class);
                        intent.putExtra("EXTRA_VIDEO", getInside2);
                        intent.putExtra("EXTRA_VIDEO_PATH", getInside2.path);
                        intent.putExtra("EXTRA_VIDEO_NAME", getInside2.name);
                        intent.putExtra("EXTRA_VIDEO_WIDTH", getInside2.width);
                        intent.putExtra("EXTRA_VIDEO_HEIGHT", getInside2.height);
                        intent.putExtra("EXTRA_VIDEO_DURATION", (int) getInside2.duration);

                        startActivity(intent);
                    } else {
                        Toast.makeText(this, getString(R.string.video_length_1_second), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 4:
                MediaItem getPath = selectedVideo;

                if (getPath != null) {
                    Intent intent = new Intent(this, ConvertToMp3Activity.class);
                    intent.putExtra("EXTRA_VIDEO", getPath);
                    intent.putExtra("EXTRA_VIDEO_PATH", getPath.path);
                    intent.putExtra("EXTRA_VIDEO_NAME", getPath.name);
                    intent.putExtra("EXTRA_VIDEO_WIDTH", getPath.width);
                    intent.putExtra("EXTRA_VIDEO_HEIGHT", getPath.height);
                    intent.putExtra("EXTRA_VIDEO_DURATION", (int) getPath.duration);

                    startActivity(intent);
                }
                break;

            case 7:
                MediaItem module_crop = selectedVideo;

                if (module_crop != null) {
                    Intent intent = new Intent(this, VideoCropActivity.class);
                    AdChecker adChecker = getAdChecker();
                    String videoPath = module_crop.path;
                    adChecker.getClass();
                    // The crop screen also receives a rotation that AdChecker reads from the
                    // video's path.
                    int rotation = AdChecker.getRotation(videoPath);
                    intent.putExtra("EXTRA_VIDEO", module_crop);
                    intent.putExtra("EXTRA_VIDEO_PATH", module_crop.path);
                    intent.putExtra("EXTRA_VIDEO_WIDTH", module_crop.width);
                    intent.putExtra("EXTRA_VIDEO_HEIGHT",  module_crop.height);
                    intent.putExtra("EXTRA_VIDEO_DURATION", (int)  module_crop.duration);
                    intent.putExtra("EXTRA_VIDEO_ROTATION", rotation);

                    startActivity(intent);
                }
                break;

            case 9:
                MediaItem getLoadFolder = selectedVideo;

                if (getLoadFolder != null) {
                    Intent intent = new Intent(this, EnhanceVideoActivity.class);
                    intent.putExtra("EXTRA_VIDEO", getLoadFolder);
                    intent.putExtra("EXTRA_VIDEO_PATH", getLoadFolder.path);
                    intent.putExtra("EXTRA_VIDEO_WIDTH", getLoadFolder.width);
                    intent.putExtra("EXTRA_VIDEO_HEIGHT", getLoadFolder.height);
                    intent.putExtra("EXTRA_VIDEO_DURATION", (int) getLoadFolder.duration);

                    startActivity(intent);
                }
                break;
        }

        // Runs after the switch for every mode, including unmatched ones and a null selection, so
        // the loading overlay never stays up.
        RelativeLayout l = (RelativeLayout) ((ListVideoBinding) getBinding()).loadingOverlay.root;
        l.getClass();
        Assertions.gone(l);
    }

    /**
     * Back first closes an open folder panel and stops there. With fragments on the back stack,
     * this method does nothing further. Otherwise it logs the back event and returns to
     * MainActivity when opened from a preview or a notification, then finishes through super.
     */
    @Override
    public final void onBackPressed() {
        ListVideoBinding binding = (ListVideoBinding) getBinding();
        View part1 = binding.folderPanel;
        part1.getClass();

        // The panel counts as open only while it is VISIBLE, whatever its translation.
        if (part1.getVisibility() == View.VISIBLE) {
            collapseFolderPanel();
            return;
        }

        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            Bundle params = new Bundle();
            FirebaseAnalytics chosenResolution = AnalyticsHolder.firebaseAnalytics;

            if (chosenResolution != null) {
                chosenResolution.logEvent("LibraryScr_Back_Clicked", params);
                Intent intent;
                if (getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false)
                    || getIntent().getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false)
                ) {
                    intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }

                super.onBackPressed();

            } else {
                ErrorThrower.throwUninitialized("firebaseAnalytics");
                throw null;
            }
        }
    }

    /**
     * Destroys both ads and releases the overlay before super.onDestroy(), then cancels the two
     * loading jobs still held in fields.
     */
    @Override
    public final void onDestroy() {
        getBannerAd().destroy();
        getInterstitialAd().destroy();
        AdOverlayHelper.release(this);
        super.onDestroy();

        Job folderJob = folderLoadJob;
        if (folderJob != null) {
            folderJob.cancel(null);
        }
        Job videoJob = videoLoadJob;
        if (videoJob != null) {
            videoJob.cancel(null);
        }
    }

    /**
     * Only request code 2 is handled here, which is the code requestStoragePermission uses. The
     * limited-access banner is refreshed by the same rule as in setupListeners. Loading then
     * starts if any access now holds, exactly as it would at setup.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions2, int[] grantResults) {
        permissions2.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions2, grantResults);

        if (requestCode == 2) {
            RelativeLayout relativeLayout = ((ListVideoBinding) getBinding()).limitedAccessLayout;

            if (getPermissionHelper().hasMediaAccess() || getPermissionHelper().hasStorageAccess()) {
                relativeLayout.getClass();
                Assertions.gone(relativeLayout);

            } else if (getPermissionHelper().hasPartialAccess()) {
                relativeLayout.getClass();
                Assertions.visible(relativeLayout);
            }

            if (hasStoragePermission()) {
                loadFolder("ALL_VIDEO_FOLDER");
                loadAllFolders();
                return;
            }
            // This branch is reached when no access was granted. The first storage permission
            // decides between the settings dialog and the rationale message.
            if (!ErrorThrower.shouldShowRationale(this, getPermissionHelper().storagePermissions[0])) {
                // GoToSettingDialog is added to the support FragmentManager under the tag
                // "showGoToSetting".
                GoToSettingDialog dialog = new GoToSettingDialog(0);
                FragmentManager manager = getSupportFragmentManager();
                manager.getClass();
                dialog.showDialog(manager, "showGoToSetting");
            } else {
                launchInScope(getString(R.string.request_permission));
            }
        }
    }

    /**
     * On each resume, a purchase hides the premium and offer views. Otherwise the offer view
     * appears when the library offer was shown and enabled, or when the result offer was shown,
     * and in both cases also when the gift was not ignored and the stored session equals the open
     * count.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ListVideoBinding binding = (ListVideoBinding) getBinding();

        TextView discount = binding.saleText;
        View offerLayout = binding.offerLayout;

        if (PrefsUtil.isEnabled(this, "PREFS_PURCHASED")) {
            LinearLayoutCompat linearLayoutCompat = binding.premiumLayout;
            linearLayoutCompat.getClass();
            Assertions.gone(linearLayoutCompat);

            offerLayout.getClass();
            Assertions.gone(offerLayout);

        } else {
            // The && binds tighter than ||, so the result-offer flag alone is enough to pass this
            // test.
            if (PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_SHOWED_OFFER_LIBRARY", false)
                && PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_ENABLE_OFFER_DIALOG_LIBRARY", false)
                || PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_SHOWED_OFFER_RESULT", false)
            ) {
                int session = PrefsUtil.getInt(this, 1, "PREFS_SESSION_SHOW_OFFER_DIALOG_LIBRARY");

                if (!PrefsUtil.getBoolean(this, "PREFS_IS_IGNORE_GIFT", false) && session == getOpenCount()) {
                    offerLayout.getClass();

                    // Becomes visible and starts the gift animation only if not already visible,
                    // so repeated resumes do not restart the animation.
                    if (offerLayout.getVisibility() != View.VISIBLE) {
                        Assertions.visible(offerLayout);
                        binding.giftAnimation.playAnimation();
                    }

                    // An empty stored percent, the default, leaves the sale text as it is. For
                    // example, "30" is shown as "30%".
                    String percent = PrefsUtil.getString(this, "PREFS_PERCENT_SALE_OFFER_LIBRARY", "");

                    if (percent.length() > 0) {
                        discount.getClass();
                        Assertions.visible(discount);

                        discount.setText(percent + "%");
                    }
                }
            }
        }
    }

    /**
     * On API 34 and higher this requests the helper's media permissions, and below that its
     * storage permissions. Both requests use code 2, which onRequestPermissionsResult expects.
     */
    public final void requestStoragePermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        PermissionHelper permissions = getPermissionHelper();

        if (sdkInt >= 34) {
            permissions.getClass();
            ErrorThrower.requestPermissions(this, permissions.mediaPermissions, 2);
        } else {
            permissions.getClass();
            ErrorThrower.requestPermissions(this, permissions.storagePermissions, 2);
        }
    }

    /**
     * Opens only when the helper allows an offer. The source label goes into pendingEvent, and
     * suppliers bound to this activity are set for the dialog, for its dismissal and for its timer
     * running out.
     */
    public final void showOfferDialog(String source) {
        if (getPermissionHelper().canShowOffer()) {
            BillingOfferDialog billingOfferDialog = new BillingOfferDialog(
                this,
                "PREFS_TYPE_OFFER_DIALOG_LIBRARY",
                new ListVideoSupplier(this, 2)
            );
            billingOfferDialog.onDismissCallback = new ListVideoSupplier(this, 3);
            billingOfferDialog.onTimeUpCallback = new ListVideoSupplier(this, 4);
            billingOfferDialog.pendingEvent = source;
            billingOfferDialog.show();
        }
    }

    /**
     * Builds a new FolderListAdapter over videoList and attaches it to the folder list, then turns
     * the arrow up. It fades the dim view in from 0 to 0.6 alpha over 300 ms and makes the panel
     * visible. PanelShowAction is posted to the panel, so it runs on a later turn of the UI thread
     * than this call.
     */
    public final void showVideoSheet() {
        ArrayList list = videoList;
        list.getClass();
        FolderListAdapter folderListAdapter = new FolderListAdapter();
        folderListAdapter.context = this;
        folderListAdapter.folders = list;
        videoListAdapter = folderListAdapter;

        ListVideoBinding binding = (ListVideoBinding) getBinding();
        View panel = binding.folderPanel;
        View videoFolder = binding.dimView;
        RecyclerView recyclerView = binding.folderRecycler;
        recyclerView.setAdapter(videoListAdapter);

        RecyclerView.Adapter adapter = videoListAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        binding.arrowImage.setImageResource(R.drawable.ic_more_up);
        videoFolder.setAlpha(0f);
        Assertions.visible(videoFolder);

        videoFolder.animate().alpha(0.6f).setDuration(300).start();

        panel.getClass();
        Assertions.visible(panel);

        panel.post(new PanelShowAction(binding, 26,this));

        FolderListAdapter folderAdapter = videoListAdapter;
        if (folderAdapter != null) {
            // The item click handler is set after the adapter is attached to the list.
            folderAdapter.onItemClick = new LibraryClickAction(this, 0);
        }
    }
}
