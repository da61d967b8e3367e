/*
 * Runs the home screen: it lays out the tool cards, binds each tap target to a MainClickHandler
 * variant, and sends media requests through a storage check and an optional interstitial. The work
 * is split across the base-class hooks. bindData starts billing and configures the interstitial
 * and the banner. setupListeners updates the cards, loads the banner and binds clicks.
 * setupObservers retries work that was deferred. Purchase state is read again from the
 * PREFS_PURCHASED flag at each check, so purchasers skip ads and the pro badge. onDestroy releases
 * the ads, the billing connection and any pending interstitial wait.
 */
package com.obrinex.cropvideo.screen.main;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.AdsStatics;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.CoroutineSuspendLambda;
import unnamed.AdHelper;
import unnamed.AnalyticsHolder;
import unnamed.FullScreenAdController;
import unnamed.ErrorThrower;
import androidx.fragment.app.FragmentManager;
import unnamed.IapCallbacks;
import unnamed.ConsentHelper;
import unnamed.MultiCallback;
import unnamed.ResultContract;
import unnamed.IapClient;
import unnamed.ListFactory;
import unnamed.AdListenerAdapter;
import unnamed.BannerListener;
import kotlinx.coroutines.Dispatchers;
import unnamed.PrefsUtil;
import unnamed.LifecycleOwnerUtils;
import unnamed.AdListenerForActivity;
import unnamed.ParcelWriter;
import unnamed.SkuFilter;
import unnamed.Assertions;
import unnamed.StoragePermissionDialog;
import unnamed.GoToSettingDialog;
import unnamed.MainClickHandler;
import unnamed.ConfigSupplier;
import unnamed.ActivityCallback;
import unnamed.MainUiRunnable;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.LoadState;
import unnamed.AdKey;
import unnamed.BaseBindingActivity;
import unnamed.WindowHolder;
import unnamed.CropVideoBinding3;
import com.obrinex.libads.admob.banner.BannerView;
import kotlinx.coroutines.Job;
import unnamed.LazyBannerHolder;

public final class MainActivity extends BaseBindingActivity {
    /**
     * The interstitial is read only through getInterstitialAd, which casts this holder's value to
     * MultiInterstitialAd; the banner below follows the same pattern through getBannerAd.
     */
    public final LazyBannerHolder interstitialAdLazy;
    public final LazyBannerHolder bannerAdLazy;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is started; paywall results go to MultiCallback variant 29.
     */
    public final ParcelWriter paywallLauncher;
    public IapClient iapManager;
    /**
     * Holds the last code passed to requestMediaAccess, stored before the permission check so that
     * it is set whichever branch runs.
     */
    public int mediaRequestCode;
    /**
     * When its value is true, setupListeners swaps the icons and titles of the first two tool
     * cards.
     */
    public final LazyBannerHolder useTrimCropLabels;
    public final IapCallbacks iapCallbacks;
    public final SkuFilter iapSkuFilter;
    /**
     * A value of true sends the banner to the bottom container; bindData sets it to the negation
     * of enable_top_banner_main, so a preference of true gives false and the top container.
     */
    public boolean topBannerHidden = true;
    /**
     * Set by showConsentIfNeeded when storage is not yet granted; setupObservers clears it and
     * runs the consent check once more.
     */
    public boolean needsConsentDialog;
    /**
     * A non-null value lets showInterstitialThenProceed start the ad wait even after the
     * interstitial has reported an error; onDestroy destroys it and clears the field.
     */
    public FullScreenAdController pendingAd;
    public boolean adLoadFailed;

    public MainActivity() {
        interstitialAdLazy = new LazyBannerHolder(new ActivityCallback(this, 3));
        bannerAdLazy = new LazyBannerHolder(new ActivityCallback(this, 4));
        iapCallbacks = new IapCallbacks(10, this);
        iapSkuFilter = new SkuFilter(3);
        ResultContract resultContract = new ResultContract(1);
        paywallLauncher = registerForActivityResult(new MultiCallback(29, this), resultContract);
        useTrimCropLabels = new LazyBannerHolder(new ActivityCallback(this, 5));
    }

    @Override
    public final void initViews() {
        // Activity.runOnUiThread runs MainUiRunnable variant 0 at once when already on the main
        // thread, and posts it otherwise.
        runOnUiThread(new MainUiRunnable(this, 0));
    }

    @Override
    public final void bindData() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // All setup below runs only when analytics is initialized; a null instance skips it and
        // goes straight to ErrorThrower.throwUninitialized at the end.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("MainScr_Show", bundle);
            applyStatusBarStyleFrom(this);
            ConstraintLayout constraintLayout = ((CropVideoBinding3) getBinding()).toolBar;
            constraintLayout.getClass();
            marginTopViewHeightStatusBar(constraintLayout);
            AdKey adKey = getViewModel();
            adKey.getClass();
            this.topBannerHidden = !adKey.getPrefs().getBoolean("enable_top_banner_main", false);
            // Writes 129 under PREFS_LAST_VERSION_CODE every time the screen binds.
            PrefsUtil.putInt(this, "PREFS_LAST_VERSION_CODE", 129);
            // These subscription ids are handed to the billing client as otherProductIds, while
            // productIds is left null.
            Collection collection = (Collection) ListFactory.asList(new String[]{"sub_1week_7days_2024", "sub_1week_7days_299_2024", "sub_1week_7days_399_2024", "sub_1week_7days_499_2024", "sub_1year_7days_2025"});
            ArrayList companion = new ArrayList<>(collection);
            IapCallbacks eco_callbacks = iapCallbacks;
            eco_callbacks.getClass();
            SkuFilter filter_sku = iapSkuFilter;
            filter_sku.getClass();
            // The ids, filter and listener are all set before startConnection, so connection
            // callbacks find them in place.
            IapClient client = new IapClient(this);
            client.productIds = null;
            client.otherProductIds = companion;
            client.skuFilter = filter_sku;
            client.listener = eco_callbacks;
            // iapManager is assigned only here; onDestroy ends the connection when it is set.
            client.getClient().startConnection(new WindowHolder(10, client));
            iapManager = client;

            // The session-count provider is installed before the interstitial and banner below are
            // configured.
            MultiAdConfig.INSTANCE.setSessionCountProvider(new ActivityCallback(this, 6));
            getInterstitialAd().setUnitId("ADMOB_INTERSTITIAL_MAIN_UNIT_ID", "INTERSTITIAL_MAIN_UNIT_ID_2", "INTERSTITIAL_MAIN_UNIT_ID_3", "");
            getInterstitialAd().setListener(new AdListenerForActivity(this, 6));
            getBannerAd().setUnitId("ADMOB_BANNER_MAIN_UNIT_ID", "BANNER_MAIN_UNIT_ID_2", "BANNER_MAIN_UNIT_ID_3", "");
            getBannerAd().setCodeConfig(null);
            getBannerAd().setListener(new BannerListener(this, 6));
            // The interstitial load is started only after its unit ids and listener are in place.
            AdHelper.loadInterstitial(this);
            // A launch from a notification also logs Notify_Render_Opened, with the same
            // null-analytics handling as above.
            if (getIntent().getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false)) {
                Bundle bundle1 = new Bundle();
                FirebaseAnalytics firebaseAnalytics1 = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics1 != null) {
                    firebaseAnalytics1.logEvent("Notify_Render_Opened", bundle1);
                    return;
                } else {
                    ErrorThrower.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
            }
            return;
        }
        ErrorThrower.throwUninitialized("firebaseAnalytics");
        throw null;
    }

    @Override
    public final void setupObservers() {
        if (this.needsConsentDialog) {
            this.needsConsentDialog = false;
            showConsentIfNeeded();
        }
        // pausedFlag comes from the base class. It is cleared before ads are initialized and the
        // interstitial is reloaded, so each set of the flag triggers this once, and only for
        // non-purchasers.
        if (this.pausedFlag && !PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            this.pausedFlag = false;
            AdHelper.initAds(this);
            AdHelper.loadInterstitial(this);
        }
    }

    @Override
    public final void updateBannerContainer() {
        FrameLayout frameLayout = ((CropVideoBinding3) getBinding()).layoutContainAllAds;
        frameLayout.getClass();
        Assertions.setInvisible(frameLayout);
    }

    @Override
    public final void setupListeners() {
        View appCompatImageView = ((CropVideoBinding3) getBinding()).imgPro;
        appCompatImageView.getClass();
        // 0 is View.VISIBLE and 8 is View.GONE, so the pro badge shows only when no purchase is
        // recorded.
        appCompatImageView.setVisibility(!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") ? 0 : 8);
        boolean booleanValue = (Boolean) useTrimCropLabels.getValue();
        // Swap the two tool cards so trimming is shown first
        if (booleanValue) {
            ((CropVideoBinding3) getBinding()).imgMain.setImageResource(com.obrinex.cropvideo.R.drawable.ic_trim_video);
            ((CropVideoBinding3) getBinding()).tvTitleMain.setText(com.obrinex.cropvideo.R.string.trim_video_new);
            ((CropVideoBinding3) getBinding()).imgMain2.setImageResource(com.obrinex.cropvideo.R.drawable.ic_crop_video);
            ((CropVideoBinding3) getBinding()).tvTitleMain2.setText(com.obrinex.cropvideo.R.string.crop_video);
        }
        showConsentIfNeeded();
        AdHelper.initAds(this);
        CropVideoBinding3 binding = (CropVideoBinding3) getBinding();
        LinearLayoutCompat linearLayoutCompat = binding.llCrop;
        linearLayoutCompat.getClass();
        Assertions.setOnSingleClick(linearLayoutCompat, new MainClickHandler(this, 5));
        ConstraintLayout constraintLayout = binding.llTrimVideo;
        constraintLayout.getClass();
        Assertions.setOnSingleClick(constraintLayout, new MainClickHandler(this, 6));
        LinearLayoutCompat linearLayoutCompat1 = binding.llVoiceChanger;
        linearLayoutCompat1.getClass();
        Assertions.setOnSingleClick(linearLayoutCompat1, new MainClickHandler(this, 7));
        AppCompatImageView appCompatImageView1 = binding.imgSetting;
        appCompatImageView1.getClass();
        Assertions.setOnSingleClick(appCompatImageView1, new MainClickHandler(this, 8));
        LinearLayoutCompat linearLayoutCompat2 = binding.llCompress;
        linearLayoutCompat2.getClass();
        Assertions.setOnSingleClick(linearLayoutCompat2, new MainClickHandler(this, 0));
        ConstraintLayout constraintLayout1 = binding.llEnhanceVideo;
        constraintLayout1.getClass();
        Assertions.setOnSingleClick(constraintLayout1, new MainClickHandler(this, 1));
        LinearLayoutCompat linearLayoutCompat3 = binding.llMyVideo;
        linearLayoutCompat3.getClass();
        Assertions.setOnSingleClick(linearLayoutCompat3, new MainClickHandler(this, 2));
        LinearLayoutCompat linearLayoutCompat4 = binding.llConvertAudio;
        linearLayoutCompat4.getClass();
        Assertions.setOnSingleClick(linearLayoutCompat4, new MainClickHandler(this, 3));
        AppCompatImageView appCompatImageView2 = binding.imgPro;
        appCompatImageView2.getClass();
        Assertions.setOnSingleClick(appCompatImageView2, new MainClickHandler(this, 4));
        // The notification request runs only after at least one successful render with storage
        // granted; for example, a count of 0 skips it.
        if (getViewModel().getPrefs().getInt("PREFS_RENDER_SUCCESS_COUNT", 0) >= 1 && getPermissionHelper().isStorageGranted()) {
            onRenderCountReached();
        }
        loadBannerAd();
    }

    @Override
    public final int getLayoutId() {
        // configureWindow runs as a side effect each time the layout id is requested.
        configureWindow();
        return com.obrinex.cropvideo.R.layout.activity_main;
    }

    public final void requestMediaAccess(int i) {
        this.mediaRequestCode = i;
        // With neither full nor partial media access, the rationale dialog is shown and its
        // confirm runs ActivityCallback variant 0. Either kind of access goes straight to the
        // interstitial step.
        if (!getPermissionHelper().isStorageGranted() && !getPermissionHelper().hasPartialAccess()) {
            StoragePermissionDialog eco_storagePermissionDialog = new StoragePermissionDialog(0);
            eco_storagePermissionDialog.onConfirm = new ActivityCallback(this, 0);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            eco_storagePermissionDialog.show(fragmentManager, "showStorage");
            return;
        }
        showInterstitialThenProceed();
    }

    public final MultiBannerAd getBannerAd() {
        return (MultiBannerAd) this.bannerAdLazy.getValue();
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) this.interstitialAdLazy.getValue();
    }

    public final void showConsentIfNeeded() {
        // When is_ump_enable_at_result_scr is true, nothing here runs and needsConsentDialog keeps
        // its previous value.
        if (!PrefsUtil.getPrefs(this).getBoolean("is_ump_enable_at_result_scr", false)) {
            this.needsConsentDialog = !getPermissionHelper().isStorageGranted();
            // Consent is requested only for non-purchasers with is_consent set and storage already
            // granted. For example, denied storage leaves needsConsentDialog true and makes no
            // request.
            if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") && getViewModel().getPrefs().getBoolean("is_consent", false) && getPermissionHelper().isStorageGranted()) {
                ConsentHelper eco_consentDialog = new ConsentHelper(this);
                eco_consentDialog.requestConsent(true);
                eco_consentDialog.onDone = new WindowHolder(11, this);
            }
        }
    }

    /**
     * str is passed through as EXTRA_IAP_SCREEN, and EXTRA_IS_CAN_SHOW_INTER carries the
     * enable_inter_back_pw_main preference, which defaults to false. The result returns through
     * paywallLauncher.
     */
    public final void openPaywall(String str) {
        Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", str);
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_INAPP");
        intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", PrefsUtil.getPrefs(this).getBoolean("enable_inter_back_pw_main", false));
        this.paywallLauncher.launch(intent);
    }

    public final void showInterstitialThenProceed() {
        Application application = getApplication();
        application.getClass();
        boolean z = ((CropVideoApplication) application).isPaused;
        // An application-level pause or a recorded purchase skips the ad and proceeds at once.
        if (z || PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            AdHelper.proceed(this);
            return;
        }
        // The ad wait starts only if the interstitial has not errored or a pendingAd exists, the
        // app is not paused, and AdsStatics allows a full-screen ad. Every other case falls
        // through to AdHelper.proceed at the end.
        if (!getInterstitialAd().isError() || this.pendingAd != null) {
            Application application2 = getApplication();
            application2.getClass();
            boolean z2 = ((CropVideoApplication) application2).isPaused;
            if (!z2 && AdsStatics.INSTANCE.allowShowFullScreenAd()) {
                LoadState eco_loadState = new LoadState();
                // The loading overlay is shown only while the ad is not yet loaded, so an ad that
                // is ready shows without it.
                if (!getInterstitialAd().isLoaded()) {
                    RelativeLayout relativeLayout = (RelativeLayout) ((CropVideoBinding3) getBinding()).layoutLoadAds.target;
                    relativeLayout.getClass();
                    Assertions.setVisible(relativeLayout);
                }
                // The wait runs on the IO dispatcher in the lifecycle scope with a fresh
                // LoadState. Its Job is kept in pendingTask so that onDestroy can cancel it.
                this.pendingTask = BuildersKt.launch(LifecycleOwnerUtils.getScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineSuspendLambda(eco_loadState, this, null, 13));
                return;
            }
        }
        AdHelper.proceed(this);
    }

    public final void showSettingsRedirectDialog() {
        GoToSettingDialog eco_settingsDialog = new GoToSettingDialog(0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        eco_settingsDialog.show(fragmentManager, "showGoToSetting ");
    }

    @Override
    public final void onDestroy() {
        // Both ads are destroyed, then pendingAd, before billing is detached and before
        // super.onDestroy runs.
        getBannerAd().destroy();
        getInterstitialAd().destroy();

        FullScreenAdController fullScreenAdController = this.pendingAd;
        if (fullScreenAdController != null) {
            fullScreenAdController.destroyAd();
        }
        this.pendingAd = null;
        // Billing callbacks are detached before the connection ends; a screen whose billing never
        // started has none to detach.
        IapClient client = this.iapManager;

        if (client != null) {
            client.skuFilter = null;
            client.listener = null;
            client.getClient().endConnection();
        }
        super.onDestroy();
        // The pending interstitial wait is cancelled only after super.onDestroy has returned.
        Job job = this.pendingTask;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        strArr.getClass();
        iArr.getClass();
        super.onRequestPermissionsResult(i, strArr, iArr);
        // For code 2, full or partial access continues to the interstitial step. Otherwise the
        // settings dialog is shown when shouldShowRationale is false, and nothing happens when it
        // is true.
        if (i == 2) {
            if (!getPermissionHelper().isStorageGranted() && !getPermissionHelper().hasPartialAccess()) {
                if (!ErrorThrower.shouldShowRationale(this, getPermissionHelper().storagePermissions[0])) {
                    showSettingsRedirectDialog();
                    return;
                }
                return;
            }
            showInterstitialThenProceed();
            return;
        } else if (i != 6) {
            if (i == 8) {
                // Code 8 opens MyVideosActivity. Partial access does not count here, and on SDK 34
                // and above the missing storage grant is not checked at all.
                if (!getPermissionHelper().isStorageGranted() && Build.VERSION.SDK_INT < 34) {
                    if (!ErrorThrower.shouldShowRationale(this, getPermissionHelper().storagePermissions[0])) {
                        showSettingsRedirectDialog();
                        return;
                    }
                    return;
                }
                startActivity(new Intent(this, MyVideosActivity.class));
                return;
            }
            return;
        } else {
            // Code 6 behaves like code 2, but first logs Permission_Media_Success under the same
            // null-analytics handling as bindData.
            if (!getPermissionHelper().isStorageGranted() && !getPermissionHelper().hasPartialAccess()) {
                if (!ErrorThrower.shouldShowRationale(this, getPermissionHelper().storagePermissions[0])) {
                    showSettingsRedirectDialog();
                    return;
                }
                return;
            }
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("Permission_Media_Success", bundle);
                showInterstitialThenProceed();
                return;
            }
            ErrorThrower.throwUninitialized("firebaseAnalytics");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The purchase is checked again on every resume, so a purchase made on another screen
        // hides the badge and both ad containers on return.
        if (PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            AppCompatImageView appCompatImageView = ((CropVideoBinding3) getBinding()).imgPro;
            appCompatImageView.getClass();
            Assertions.setGone(appCompatImageView);
            FrameLayout frameLayout = ((CropVideoBinding3) getBinding()).layoutContainAllAds;
            frameLayout.getClass();
            Assertions.setGone(frameLayout);
            FrameLayout frameLayout2 = ((CropVideoBinding3) getBinding()).layoutContainAllAdsTop;
            frameLayout2.getClass();
            Assertions.setGone(frameLayout2);
        }
    }

    /**
     * Purchasers get no banner. Otherwise the banner loads into the top container when
     * "enable_top_banner_main" is on, else into the bottom one.
     */
    public final void loadBannerAd() {
        CropVideoBinding3 binding = (CropVideoBinding3) getBinding();
        if (PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            Assertions.setGone(binding.layoutContainAllAds);
            Assertions.setGone(binding.layoutContainAllAdsTop);
            return;
        }
        // For example, when topBannerHidden is true the bottom container is used and the top one
        // is hidden; when it is false the roles are reversed.
        FrameLayout container = this.topBannerHidden ? binding.layoutContainAllAds : binding.layoutContainAllAdsTop;
        Assertions.setGone(this.topBannerHidden ? binding.layoutContainAllAdsTop : binding.layoutContainAllAds);
        Assertions.setVisible(container);
        BannerView bannerView = new BannerView(this);
        // The container is emptied before the new BannerView is added, so repeated calls leave a
        // single banner view.
        container.removeAllViews();
        container.addView(bannerView);
        getBannerAd().loadAd(bannerView);
    }

    /** After a first successful render the app asks for the notification permission. */
    public final void onRenderCountReached() {
        requestNotificationPermission();
    }

    /** Read by the interstitial wait (CoroutineSuspendLambda 13): true holds its progress. */
    public boolean isLoadingPaused;

    public static final int INITIAL_STATE = 0;
}
