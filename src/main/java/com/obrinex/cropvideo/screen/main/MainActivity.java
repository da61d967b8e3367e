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
import unnamed.gt0;
import unnamed.IapCallbacks;
import unnamed.ConsentDialog;
import unnamed.MultiCallback;
import unnamed.ResultContract;
import unnamed.IapClient;
import unnamed.ListFactory;
import unnamed.AdListenerAdapter;
import unnamed.mc0;
import unnamed.PrefsUtil;
import unnamed.LifecycleOwnerUtils;
import unnamed.AdListenerForActivity;
import unnamed.ParcelWriter;
import unnamed.SkuFilter;
import unnamed.Assertions;
import unnamed.StoragePermissionDialog;
import unnamed.SettingsDialog;
import unnamed.MainClickHandler;
import unnamed.ConfigSupplier;
import unnamed.ActivityCallback;
import unnamed.MainUiRunnable;
import unnamed.us6;
import unnamed.LoadState;
import unnamed.AdKey;
import unnamed.BaseBindingActivity;
import unnamed.WindowHolder;
import unnamed.CropVideoBinding;
import unnamed.ActiveCheck;
import unnamed.LazyBannerHolder;

/**
 * Home screen. It sets up billing, the interstitial and banner ads and the consent prompt, and
 * routes each tool through a permission check and then an optional interstitial.
 */
public final class MainActivity extends BaseBindingActivity {
    public final LazyBannerHolder interstitialAdLazy;
    public final LazyBannerHolder bannerAdLazy;
    public final ParcelWriter paywallLauncher;
    public IapClient iapManager;
    public int mediaRequestCode;
    public final LazyBannerHolder useTrimCropLabels;
    public final IapCallbacks iapCallbacks;
    public final SkuFilter iapSkuFilter;
    /**
     * Starts true. bindData sets it from "enable_top_banner_main", so the banner stays hidden
     * unless that pref is explicitly true.
     */
    public boolean topBannerHidden = true;
    /**
     * Set by showConsentIfNeeded when the required permissions are missing. setupObservers checks
     * it to run the consent check again.
     */
    public boolean needsConsentDialog;
    public FullScreenAdController pendingAd;

    public MainActivity() {
        interstitialAdLazy = new LazyBannerHolder(new ActivityCallback(this, 3));
        bannerAdLazy = new LazyBannerHolder(new ActivityCallback(this, 4));
        iapCallbacks = new IapCallbacks(10, this);
        iapSkuFilter = new SkuFilter(3);
        ResultContract resultContract = new ResultContract(1);
        // The launcher is created while the activity is being constructed, so it exists before any
        // click can open the paywall.
        paywallLauncher = q(new MultiCallback(29, this), resultContract);
        useTrimCropLabels = new LazyBannerHolder(new ActivityCallback(this, 5));
    }

    @Override
    public final void initViews() {
        runOnUiThread(new MainUiRunnable(this, 0));
    }

    @Override
    public final void bindData() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // All screen setup below runs only when analytics is initialized. Otherwise the method
        // ends in an exception, and billing and ads are never configured.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("MainScr_Show", bundle);
            applyStatusBarStyleFrom(this);
            ConstraintLayout constraintLayout = ((CropVideoBinding) getBinding()).layoutHeader;
            constraintLayout.getClass();
            marginTopViewHeightStatusBar(constraintLayout);
            AdKey adKey = getViewModel();
            adKey.getClass();
            this.topBannerHidden = !adKey.getPrefs().getBoolean("enable_top_banner_main", false);
            PrefsUtil.putInt(this, "PREFS_LAST_VERSION_CODE", 129);
            // Only subscription IDs are passed to the client; product IDs stay null. The ArrayList
            // copy gives the client its own list.
            Collection collection = (Collection) ListFactory.asList(new String[]{"sub_1week_7days_2024", "sub_1week_7days_299_2024", "sub_1week_7days_399_2024", "sub_1week_7days_499_2024", "sub_1year_7days_2025"});
            ArrayList companion = new ArrayList<>(collection);
            IapCallbacks eco_callbacks = iapCallbacks;
            eco_callbacks.getClass();
            SkuFilter filter_sku = iapSkuFilter;
            filter_sku.getClass();
            IapClient client = new IapClient(this);
            client.productIds = null;
            client.subscriptionIds = companion;
            client.skuFilter = filter_sku;
            client.callbacks = eco_callbacks;
            // iapManager is assigned only here. onDestroy ends in an exception if it is still
            // null.
            client.getBillingClient().startConnection(new WindowHolder(10, client));
            iapManager = client;

            // MyVideosActivity also sets a provider on this shared instance, so each screen
            // registers its own when it binds.
            MultiAdConfig.INSTANCE.setSessionCountProvider(new ActivityCallback(this, 6));
            getInterstitialAd().setUnitId("ADMOB_INTERSTITIAL_MAIN_UNIT_ID", "INTERSTITIAL_MAIN_UNIT_ID_2", "INTERSTITIAL_MAIN_UNIT_ID_3", "");
            getInterstitialAd().setListener(new AdListenerForActivity(this, 6));
            getBannerAd().setUnitId("ADMOB_BANNER_MAIN_UNIT_ID", "BANNER_MAIN_UNIT_ID_2", "BANNER_MAIN_UNIT_ID_3", "");
            getBannerAd().setCodeConfig(null);
            getBannerAd().setListener(new AdListenerAdapter(this, 6));
            AdHelper.loadInterstitial(this);
            // Opening from a notification only adds one more analytics event. Without analytics
            // this also ends in an exception.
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
            // Cleared before the call so showConsentIfNeeded can set it again if permissions are
            // still missing.
            this.needsConsentDialog = false;
            showConsentIfNeeded();
        }
        // Runs once per pause, because the flag is cleared. Purchasers skip the ad reinit and
        // reload.
        if (this.pausedFlag && !PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            this.pausedFlag = false;
            AdHelper.initAds(this);
            AdHelper.loadInterstitial(this);
        }
    }

    @Override
    public final void updateBannerContainer() {
        FrameLayout frameLayout = ((CropVideoBinding) getBinding()).layoutBanner;
        frameLayout.getClass();
        Assertions.setInvisible(frameLayout);
    }

    @Override
    public final void setupListeners() {
        View appCompatImageView = ((CropVideoBinding) getBinding()).ivPremium;
        appCompatImageView.getClass();
        // 0 is VISIBLE and 8 is GONE, so the premium icon shows only to users who have not
        // purchased.
        appCompatImageView.setVisibility(!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") ? 0 : 8);
        Object value = useTrimCropLabels.getValue();
        boolean booleanValue = (Boolean) value;
        // Swap the two tool cards so trimming is shown first
        if (booleanValue) {
            ((CropVideoBinding) getBinding()).ivPrimaryTool.setImageResource(com.obrinex.cropvideo.R.drawable.ic_trim_video);
            ((CropVideoBinding) getBinding()).tvPrimaryTool.setText(com.obrinex.cropvideo.R.string.trim_video_new);
            ((CropVideoBinding) getBinding()).ivSecondaryTool.setImageResource(com.obrinex.cropvideo.R.drawable.ic_crop_video);
            ((CropVideoBinding) getBinding()).tvSecondaryTool.setText(com.obrinex.cropvideo.R.string.crop_video);
        }
        showConsentIfNeeded();
        AdHelper.initAds(this);
        CropVideoBinding binding = (CropVideoBinding) getBinding();
        LinearLayoutCompat linearLayoutCompat = binding.itemFirstTool;
        linearLayoutCompat.getClass();
        Assertions.setOnSingleClick(linearLayoutCompat, new MainClickHandler(this, 5));
        ConstraintLayout constraintLayout = binding.layoutPrimaryTool;
        constraintLayout.getClass();
        Assertions.setOnSingleClick(constraintLayout, new MainClickHandler(this, 6));
        LinearLayoutCompat linearLayoutCompat1 = binding.itemSecondTool;
        linearLayoutCompat1.getClass();
        Assertions.setOnSingleClick(linearLayoutCompat1, new MainClickHandler(this, 7));
        AppCompatImageView appCompatImageView1 = binding.ivHeaderAction;
        appCompatImageView1.getClass();
        Assertions.setOnSingleClick(appCompatImageView1, new MainClickHandler(this, 8));
        LinearLayoutCompat linearLayoutCompat2 = binding.itemThirdTool;
        linearLayoutCompat2.getClass();
        Assertions.setOnSingleClick(linearLayoutCompat2, new MainClickHandler(this, 0));
        ConstraintLayout constraintLayout1 = binding.layoutSecondaryTool;
        constraintLayout1.getClass();
        Assertions.setOnSingleClick(constraintLayout1, new MainClickHandler(this, 1));
        LinearLayoutCompat linearLayoutCompat3 = binding.itemFourthTool;
        linearLayoutCompat3.getClass();
        Assertions.setOnSingleClick(linearLayoutCompat3, new MainClickHandler(this, 2));
        LinearLayoutCompat linearLayoutCompat4 = binding.itemFifthTool;
        linearLayoutCompat4.getClass();
        Assertions.setOnSingleClick(linearLayoutCompat4, new MainClickHandler(this, 3));
        AppCompatImageView appCompatImageView2 = binding.ivPremium;
        appCompatImageView2.getClass();
        Assertions.setOnSingleClick(appCompatImageView2, new MainClickHandler(this, 4));
        // The count defaults to 0, so this never fires before the first successful render, and it
        // also needs the required permissions.
        if (getViewModel().getPrefs().getInt("PREFS_RENDER_SUCCESS_COUNT", 0) >= 1 && getPermissionHelper().hasRequiredPermissions()) {
            onRenderCountReached();
        }
        loadBannerAd();
    }

    @Override
    public final int getLayoutId() {
        configureWindow();
        return com.obrinex.cropvideo.R.layout.activity_main;
    }

    /**
     * Remembers the request code before either branch, so it is set whether or not the permission
     * dialog appears. The dialog shows only when neither storage nor media access is granted.
     */
    public final void requestMediaAccess(int i) {
        this.mediaRequestCode = i;
        if (!getPermissionHelper().isStorageGranted() && !getPermissionHelper().isMediaGranted()) {
            StoragePermissionDialog eco_storagePermissionDialog = new StoragePermissionDialog(0);
            eco_storagePermissionDialog.onConfirm = new ActivityCallback(this, 0);
            gt0 fragmentManager = s();
            fragmentManager.getClass();
            eco_storagePermissionDialog.T(fragmentManager, "showStorage");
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

    /**
     * Does nothing when consent is configured for the result screen. Otherwise the prompt appears
     * only for users who have not purchased, with "is_consent" on and permissions granted.
     */
    public final void showConsentIfNeeded() {
        if (!PrefsUtil.getPrefs(this).getBoolean("is_ump_enable_at_result_scr", false)) {
            this.needsConsentDialog = !getPermissionHelper().hasRequiredPermissions();
            if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") && getViewModel().getPrefs().getBoolean("is_consent", false) && getPermissionHelper().hasRequiredPermissions()) {
                ConsentDialog eco_consentDialog = new ConsentDialog(this);
                eco_consentDialog.request(true);
                eco_consentDialog.listener = new WindowHolder(11, this);
            }
        }
    }

    /**
     * str is passed through as the paywall's screen extra. Whether the paywall may show an
     * interstitial on back comes from a pref that defaults to false.
     */
    public final void openPaywall(String str) {
        Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", str);
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_INAPP");
        intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", PrefsUtil.getPrefs(this).getBoolean("enable_inter_back_pw_main", false));
        this.paywallLauncher.launch(intent);
    }

    /**
     * Every path except the coroutine launch calls AdHelper.proceed directly. A paused app or a
     * purchase always skips the ad.
     */
    public final void showInterstitialThenProceed() {
        Application application = getApplication();
        application.getClass();
        boolean z = ((CropVideoApplication) application).isPaused;
        if (z || PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            AdHelper.proceed(this);
            return;
        }
        // An ad that reported an error is still tried when a pendingAd exists.
        if (!getInterstitialAd().isError() || this.pendingAd != null) {
            Application application2 = getApplication();
            application2.getClass();
            boolean z2 = ((CropVideoApplication) application2).isPaused;
            if (!z2 && AdsStatics.INSTANCE.allowShowFullScreenAd()) {
                LoadState eco_loadState = new LoadState();
                // The loading overlay appears only while the interstitial still has to load.
                if (!getInterstitialAd().isLoaded()) {
                    RelativeLayout relativeLayout = (RelativeLayout) ((CropVideoBinding) getBinding()).layoutLoading.container;
                    relativeLayout.getClass();
                    Assertions.setVisible(relativeLayout);
                }
                // Kept in pendingTask so onDestroy can cancel it.
                this.pendingTask = us6.i(LifecycleOwnerUtils.getScope(this), mc0.b, new CoroutineSuspendLambda(eco_loadState, this, null, 13), 2);
                return;
            }
        }
        AdHelper.proceed(this);
    }

    public final void showSettingsRedirectDialog() {
        SettingsDialog eco_settingsDialog = new SettingsDialog(0);
        eco_settingsDialog.onConfirm = new ConfigSupplier(14);
        gt0 fragmentManager = s();
        fragmentManager.getClass();
        eco_settingsDialog.T(fragmentManager, "showGoToSetting ");
    }

    @Override
    public final void onDestroy() {
        getBannerAd().destroy();
        getInterstitialAd().destroy();

        FullScreenAdController fullScreenAdController = this.pendingAd;
        if (fullScreenAdController != null) {
            fullScreenAdController.destroyAd();
        }
        this.pendingAd = null;
        // Billing callbacks are detached before the connection ends. If iapManager was never set,
        // super.onDestroy is not reached and the method ends in an exception.
        IapClient client = this.iapManager;

        if (client != null) {
            client.skuFilter = null;
            client.callbacks = null;
            client.getBillingClient().endConnection();
            super.onDestroy();
            // The pending ad task is cancelled only after super.onDestroy.
            ActiveCheck job = this.pendingTask;
            if (job != null) {
                job.cancel(null);
                return;
            }
            return;
        }
        ErrorThrower.throwUninitialized("ecoIAPEco");
        throw null;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        strArr.getClass();
        iArr.getClass();
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Codes 2 and 6 continue when either storage or media is granted. When shouldShowRationale
        // returns false, the user is sent to the settings dialog; otherwise nothing happens. Every
        // denial branch reads permissions[0], so that array must not be empty.
        if (i == 2) {
            if (!getPermissionHelper().isStorageGranted() && !getPermissionHelper().isMediaGranted()) {
                if (!ErrorThrower.shouldShowRationale(this, getPermissionHelper().permissions[0])) {
                    showSettingsRedirectDialog();
                    return;
                }
                return;
            }
            showInterstitialThenProceed();
            return;
        } else if (i != 6) {
            if (i == 8) {
                // Code 8 checks storage only. On API 34 and above a storage denial is ignored and
                // My Videos opens anyway.
                if (!getPermissionHelper().isStorageGranted() && Build.VERSION.SDK_INT < 34) {
                    if (!ErrorThrower.shouldShowRationale(this, getPermissionHelper().permissions[0])) {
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
            if (!getPermissionHelper().isStorageGranted() && !getPermissionHelper().isMediaGranted()) {
                if (!ErrorThrower.shouldShowRationale(this, getPermissionHelper().permissions[0])) {
                    showSettingsRedirectDialog();
                    return;
                }
                return;
            }
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                // Only code 6 logs a success event before continuing.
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
        // Checked on every resume, so a purchase made on another screen hides the premium icon and
        // ad containers here.
        if (PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            AppCompatImageView appCompatImageView = ((CropVideoBinding) getBinding()).ivPremium;
            appCompatImageView.getClass();
            Assertions.setGone(appCompatImageView);
            FrameLayout frameLayout = ((CropVideoBinding) getBinding()).layoutBanner;
            frameLayout.getClass();
            Assertions.setGone(frameLayout);
            FrameLayout frameLayout2 = ((CropVideoBinding) getBinding()).layoutAdContainer;
            frameLayout2.getClass();
            Assertions.setGone(frameLayout2);
        }
    }

    public static final int INITIAL_STATE = 0;
}
