/*
 * Launch splash screen. bindData counts the app opening, configures the ad units and decides how
 * and when to leave, and each path ends in proceedAfterSplash, openMain or openPaywall. When
 * notifications are allowed, bindData also schedules reminder work through WorkManager. The ads
 * and config flags are held in LazyBannerHolder fields built from StartFunction and ConfigSupplier
 * instances, and they are read through getValue() each time a decision is made. A paywall opened
 * with request code 1999 reports back in onActivityResult, which either shows a loaded
 * interstitial first or goes straight to MainActivity. onDestroy cancels the loading helper and
 * destroys both ads.
 */
package com.obrinex.cropvideo.screen.start;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.onboard.OnboardActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.util.notification.NotificationWorkerDetectVideo;
import com.obrinex.cropvideo.util.notification.NotificationWorkerSaleIap;
import com.obrinex.cropvideo.util.notification.NotificationWorkerSuggestMp3;
import com.obrinex.libads.multi.MultiAppOpenAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.AdsStatics;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjuster;
import java.time.temporal.TemporalAdjusters;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.AdCallback;
import unnamed.AnalyticsHolder;
import unnamed.ErrorThrower;
import unnamed.ContextHolder;
import unnamed.TaskCoroutine;
import unnamed.PrefsUtil;
import unnamed.Assertions;
import unnamed.EdgeToEdgeHelper;
import unnamed.ActivityStartBinding;
import unnamed.LoadingAdHelper;
import unnamed.ConfigSupplier;
import unnamed.InterstitialListener;
import unnamed.BaseBindingActivity;
import unnamed.StartFunction;
import unnamed.IntentInitializer;
import unnamed.StartRunnable;
import unnamed.LazyBannerHolder;
import unnamed.BundleFactory;
import unnamed.AppOpenListener;

public final class StartActivity extends BaseBindingActivity {
    public final LazyBannerHolder appOpenAd;
    public final LazyBannerHolder interstitialAd;
    /**
     * Delay before the StartRunnable navigations posted in bindData.
     */
    public final long splashDelayMillis = 3500L;
    public final LazyBannerHolder loadingAdHelper;
    public final LazyBannerHolder isAdsAfterPaywall;
    public final LazyBannerHolder isEnablePaywall;
    public final LazyBannerHolder isInterstitialEnabled;

    /**
     * Set in bindData from the open count read before it is incremented. proceedAfterSplash uses
     * it to send a first launch to onboarding.
     */
    public boolean isFirstLaunch;

    public final AppOpenListener appOpenListener;
    public final InterstitialListener interstitialListener;

    public static final int DEFAULT_FLAG = 0;

    public StartActivity() {
        StartFunction function = new StartFunction(this, 0);
        // Each holder is built from a StartFunction bound to this activity with its own index, or
        // from a ConfigSupplier. It is read through getValue() by the typed getters and the
        // paywall checks.
        appOpenAd = new LazyBannerHolder(function);

        function = new StartFunction(this, 1);
        interstitialAd = new LazyBannerHolder(function);

        ConfigSupplier configSupplier = new ConfigSupplier(25);
        loadingAdHelper = new LazyBannerHolder(configSupplier);

        function = new StartFunction(this, 2);
        isAdsAfterPaywall = new LazyBannerHolder(function);

        function = new StartFunction(this, 3);
        isEnablePaywall = new LazyBannerHolder(function);

        function = new StartFunction(this, 4);
        isInterstitialEnabled = new LazyBannerHolder(function);

        // Both listeners are created once here and handed to the ads through setListener in
        // bindData.
        appOpenListener = new AppOpenListener(this);
        interstitialListener = new InterstitialListener(3, this);
    }

    @Override
    public final void initViews() {
        // initViews does no view setup of its own; it goes straight to the routing in
        // proceedAfterSplash.
        proceedAfterSplash();
    }

    @Override
    public final void bindData() {
        // When this activity is not the root of its task, it finishes and none of the startup work
        // below runs.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // The timer and the ad cool-off time are reset on each splash that gets past the task-root
        // check.
        getViewModel().resetTimer(0L);
        AdsStatics.INSTANCE.resetCoolOfTime();

        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            ErrorThrower.throwError("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("SplashScr_Show", bundle);
        applyStatusBarStyleFrom(this);
        // The screen content's width, once laid out, sizes PremiumDialog (94% of it)
        View content = findViewById(android.R.id.content);
        content.post(() -> PrefsUtil.putInt(this, "PREFS_WIDTH_VIEW_PARENT", content.getWidth()));

        // openCount is captured before the stored count is incremented, so isFirstLaunch below is
        // true only when it was 0. Later checks call getOpenCount() again instead of using this
        // value.
        int openCount = getOpenCount();
        PrefsUtil.putValue(this, "PREFS_COUNT_TIME_OPEN_APP", openCount + 1);
        PrefsUtil.putValue(this, "PREFS_IS_SHOWED_OFFER_LIBRARY", false);
        BundleFactory.logSession(getOpenCount(), "onCreate: session ", "session_dbg");

        isFirstLaunch = openCount == 0;
        // A first launch hides the title and progress bar and shows the animation before the ad
        // setup below.
        if (isFirstLaunch) {
            AppCompatTextView appCompatTextView = ((ActivityStartBinding) getBinding()).titleText;
            appCompatTextView.getClass();
            Assertions.makeInvisible(appCompatTextView);
            LinearProgressIndicator linearProgressIndicator = ((ActivityStartBinding) getBinding()).progressBar;
            linearProgressIndicator.getClass();
            Assertions.makeInvisible(linearProgressIndicator);
            LottieAnimationView lottieAnimationView = ((ActivityStartBinding) getBinding()).splashAnimation;
            lottieAnimationView.getClass();
            Assertions.showView(lottieAnimationView);
        }

        getViewModel().putFlag("PREFS_GET_DATA_FROM_REMOTE", false);
        getViewModel().putFlag("PREFS_IS_FIRST_RENDER_SESSION", true);

        new Handler().postDelayed(new StartRunnable(this, 2), 30L);
        if (!isTaskRoot()) {
            finish();
            return;
        }

        EdgeToEdgeHelper.enable(this);

        ConstraintLayout constraintLayout = ((ActivityStartBinding) getBinding()).rootLayout;
        constraintLayout.getClass();
        // With decor fitting turned off, content is laid out under the system bars instead of
        // being inset from them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        // The compat controller picks the implementation for the API level. Type mask 7 is the
        // status, navigation and caption bars: the splash hides all system bars.
        new WindowInsetsControllerCompat(window, constraintLayout).hide(7);

        // TaskCoroutine runs on the IO dispatcher in a new scope that is not tied to this
        // activity's lifecycle, so finishing the activity does not cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) new TaskCoroutine(this, null, 0));

        MultiAdConfig.INSTANCE.setSessionCountProvider(new StartFunction(this, 5));

        getAppOpenAd().setUnitId("YOUR_APP_OPEN_UNIT_ID_1", "YOUR_APP_OPEN_UNIT_ID_2", "YOUR_APP_OPEN_UNIT_ID_3", "");
        getAppOpenAd().setListener(appOpenListener);
        // The application's app-open manager shows the same app-open ad units on a return to the app.
        ((com.obrinex.cropvideo.CropVideoApplication) getApplication()).adsController.getAd().setUnitId("YOUR_APP_OPEN_UNIT_ID_1", "YOUR_APP_OPEN_UNIT_ID_2", "YOUR_APP_OPEN_UNIT_ID_3", "");

        // The interstitial gets its own four unit ids and the interstitial listener. The only
        // loadAd call in this file is in the paywall branch below.
        getInterstitialAd().setUnitId("YOUR_INTERSTITIAL_UNIT_ID_1", "YOUR_INTERSTITIAL_UNIT_ID_2", "YOUR_INTERSTITIAL_UNIT_ID_3", "");
        getInterstitialAd().setListener(interstitialListener);

        // Ad loading is considered only for a returning, unpurchased user. A first launch or a
        // purchase takes the final else branch, which shows the animation and posts StartRunnable
        // 0 after splashDelayMillis.
        if (!isFirstLaunch && !PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
            if (!PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
                StartFunction startFunction = new StartFunction(this, 6);
                Boolean adsAfterPaywall = (Boolean) isAdsAfterPaywall.getValue();
                Boolean enablePaywall = (Boolean) isEnablePaywall.getValue();
                Log.d("ads_dbg", "loadStartAds: isAdsAfterPaywall=" + adsAfterPaywall + " ; isEnablePaywall=" + enablePaywall);

                enablePaywall = (Boolean) isEnablePaywall.getValue();
                // Trace: when the paywall is enabled, getOpenCount() equals 2 and
                // ads-after-paywall is on, the interstitial loads, the progress bar shows and the
                // loading helper starts with an AdCallback. Any other combination falls through to
                // startFunction.invoke().
                if (enablePaywall) {
                    int openCount1 = getOpenCount();
                    if (openCount1 == 2) {
                        adsAfterPaywall = (Boolean) isAdsAfterPaywall.getValue();
                        if (adsAfterPaywall) {
                            // loadAd is called before the loading helper starts, so the ad request
                            // is already running while the progress bar is shown.
                            getInterstitialAd().loadAd();
                            LinearProgressIndicator progressIndicator = ((ActivityStartBinding) getBinding()).progressBar;
                            progressIndicator.getClass();
                            progressIndicator.setVisibility(View.VISIBLE);
                            getLoadingAdHelper().startLoading(new AdCallback(this, 2));
                        } else {
                            startFunction.invoke();
                        }
                    } else {
                        startFunction.invoke();
                    }
                } else {
                    startFunction.invoke();
                }
            } else {
                ActivityStartBinding binding = (ActivityStartBinding) getBinding();
                AppCompatTextView titleText = binding.titleText;
                titleText.getClass();
                Assertions.makeInvisible(titleText);

                LinearProgressIndicator progressBar = binding.progressBar;
                progressBar.getClass();
                Assertions.makeInvisible(progressBar);

                LottieAnimationView splashAnimation = binding.splashAnimation;
                splashAnimation.getClass();
                Assertions.showView(splashAnimation);
                new Handler().postDelayed(new StartRunnable(this, 5), splashDelayMillis);
            }
        } else {
            LottieAnimationView lottieAnimationView = ((ActivityStartBinding) getBinding()).splashAnimation;
            lottieAnimationView.getClass();
            Assertions.showView(lottieAnimationView);

            LinearProgressIndicator linearProgressIndicator = ((ActivityStartBinding) getBinding()).progressBar;
            linearProgressIndicator.getClass();
            Assertions.makeInvisible(linearProgressIndicator);

            AppCompatTextView appCompatTextView = ((ActivityStartBinding) getBinding()).titleText;
            appCompatTextView.getClass();
            Assertions.makeInvisible(appCompatTextView);

            new Handler().postDelayed(new StartRunnable(this, 0), splashDelayMillis);
        }

        // StartRunnable 3 is posted 200 ms later on every path that reaches here, whatever the
        // branch above chose, and runWithDelay follows immediately.
        new Handler().postDelayed(new StartRunnable(this, 3), 200L);
        runWithDelay();

        // Reminder notifications are only scheduled when notifications are allowed
        ContextHolder contextHolder = getContextHolder();
        // From API 33 POST_NOTIFICATIONS is a runtime permission. Any result other than 0,
        // PackageManager.PERMISSION_GRANTED, returns early and skips all scheduling below,
        // including the weekly reminder. Below API 33 no check is made.
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = new String[]{"android.permission.POST_NOTIFICATIONS"};
            if (ErrorThrower.checkPermission(contextHolder.context, permissions[0]) != 0) {
                return;
            }
        } else {
            contextHolder.getClass();
        }

        LocalDateTime now = LocalDateTime.now();
        int openCount1 = getOpenCount();
        // Both one-time reminders are enqueued only when getOpenCount() is 2, and they use plain
        // enqueue, not unique work.
        if (openCount1 == 2) {
            if (!PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_USED_CONVERT_MP3", false)) {
                // Worked example: at 18:00 the time is before 19:30, so the target is 20:00 today
                // and the delay is 7,200,000 ms. At 19:45 the target moves to 20:00 tomorrow, a
                // delay of 24 h 15 min.
                boolean beforeTime = now.isBefore(now.toLocalDate().atTime(19, 30));
                LocalDateTime targetTime = beforeTime ? now.toLocalDate().atTime(20, 0) : now.toLocalDate().plusDays(1L).atTime(20, 0);
                Duration duration = Duration.between(now, targetTime);
                long duration1 = duration.toMillis();

                OneTimeWorkRequest oneTimeWork = new OneTimeWorkRequest.Builder(NotificationWorkerSuggestMp3.class)
                        .setInitialDelay(duration1, TimeUnit.MILLISECONDS)
                        .build();
                WorkManager manager = WorkManager.getInstance(this);
                manager.enqueue(oneTimeWork);
            }

            if (!PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
                // Same rule with a 20:30 cutoff and a 21:00 target: at 20:45 the delay runs to
                // 21:00 tomorrow, 24 h 15 min. This reminder is skipped once the purchased flag is
                // set.
                boolean beforeTime = now.isBefore(now.toLocalDate().atTime(20, 30));
                LocalDateTime targetTime = beforeTime ? now.toLocalDate().atTime(21, 0) : now.toLocalDate().plusDays(1L).atTime(21, 0);
                Duration duration = Duration.between(now, targetTime);
                long duration1 = duration.toMillis();

                OneTimeWorkRequest oneTimeWork = new OneTimeWorkRequest.Builder(NotificationWorkerSaleIap.class)
                        .setInitialDelay(duration1, TimeUnit.MILLISECONDS)
                        .build();
                WorkManager manager = WorkManager.getInstance(this);
                manager.enqueue(oneTimeWork);
            }
        }

        if (!PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_SET_UP_NOTIFY_DONE", false)) {
            // The done flag is written before the work is enqueued, so this block runs only once
            // for these preferences, even if a later step throws.
            PrefsUtil.putValue(this, "PREFS_IS_SET_UP_NOTIFY_DONE", true);

            // Weekly reminder on Sunday at 20:30
            TemporalAdjuster temporalAdjuster = TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY);
            // nextOrSame keeps today when it is Sunday. Wednesday 10:00 gives the coming Sunday at
            // 20:30, and Sunday 21:00 is already past 20:30, so the check below moves it a week
            // on.
            LocalDateTime temporal = now.with(temporalAdjuster)
                    .withHour(20)
                    .withMinute(30)
                    .withSecond(0)
                    .withNano(0);

            // An equal time counts as past, so the initial delay is always positive.
            if (now.compareTo(temporal) >= 0) {
                temporal = temporal.plusWeeks(1L);
            }

            Duration duration = Duration.between(now, temporal);
            long duration1 = duration.toMillis();

            PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(NotificationWorkerDetectVideo.class, 7L, TimeUnit.DAYS)
                    .setInitialDelay(duration1, TimeUnit.MILLISECONDS)
                    .build();
            WorkManager manager = WorkManager.getInstance(this);
            // The unique name keeps one weekly chain. With UPDATE, an existing chain under that
            // name takes the new spec instead of a second chain being added.
            manager.enqueueUniquePeriodicWork("weekly_sunday", ExistingPeriodicWorkPolicy.UPDATE, periodicWork);
        }
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupExtras() {
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutId() {
        return com.obrinex.cropvideo.R.layout.activity_start;
    }

    /**
     * Each getter unwraps its holder with a cast, which only holds if the holder's supplier
     * produces that type.
     */
    public final LoadingAdHelper getLoadingAdHelper() {
        return (LoadingAdHelper) loadingAdHelper.getValue();
    }

    public final MultiAppOpenAd getAppOpenAd() {
        return (MultiAppOpenAd) appOpenAd.getValue();
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) interstitialAd.getValue();
    }

    public final void openMain() {
        paused = true;
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("EXTRA_INIT_BILLING", true);
        // Activities above an existing MainActivity in the task are cleared. The splash then
        // finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void openPaywall() {
        IntentInitializer init = new IntentInitializer(3);
        Intent intent = new Intent(this, PaywallActivity.class);
        init.invoke(intent);
        // onActivityResult matches request code 1999. IntentInitializer 3 fills the intent before
        // it is sent.
        startActivityForResult(intent, 1999, null);
    }

    public final void proceedAfterSplash() {
        // The loading helper is cancelled first on every route out of the splash.
        getLoadingAdHelper().cancel();
        // Route: a first launch goes to onboarding with the same extra and flag that openMain
        // uses. Otherwise an enabled paywall, a getOpenCount() of 2 and no purchase open the
        // paywall, and every other case opens MainActivity.
        if (isFirstLaunch) {
            paused = true;
            Intent intent = new Intent(this, OnboardActivity.class);
            intent.putExtra("EXTRA_INIT_BILLING", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        Boolean enablePaywall = (Boolean) isEnablePaywall.getValue();
        if (enablePaywall) {
            int openCount = getOpenCount();
            if (openCount == 2) {
                if (!PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
                    openPaywall();
                    return;
                }
            }
        }

        openMain();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        Boolean adsAfterPaywall;
        Boolean interstitialEnabled;
        // Codes 2000 and 2001 share one path, and 2002 goes straight to MainActivity. Any other
        // result code, such as RESULT_CANCELED, leaves this screen in place, and other request
        // codes are ignored.
        if (i == 1999) {
            switch (i2) {
                case 2000:
                case 2001:
                    // The interstitial is shown only when ads after the paywall and interstitials
                    // are both enabled, the ad has loaded and nothing was purchased. The loading
                    // helper is cancelled and the progress bar filled before it shows, and the
                    // method returns so openMain is not called here.
                    adsAfterPaywall = (Boolean) isAdsAfterPaywall.getValue();
                    if (adsAfterPaywall) {
                        interstitialEnabled = (Boolean) isInterstitialEnabled.getValue();
                        if (interstitialEnabled) {
                            if (getInterstitialAd().isLoaded()) {
                                if (!PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
                                    getLoadingAdHelper().cancel();
                                    LinearProgressIndicator progressIndicator = ((ActivityStartBinding) getBinding()).progressBar;
                                    progressIndicator.setProgressCompat(100, true);
                                    getInterstitialAd().maybeShowAd(this, new AdCallback(this, 0));
                                    return;
                                }
                            }
                        }
                    }
                    openMain();
                    break;
                case 2002:
                    openMain();
                    break;
            }
        }
    }

    /**
     * Back is consumed with no super call, so the back button cannot leave the splash.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onDestroy() {
        // Pending loading is cancelled and both ads are destroyed before the superclass teardown.
        getLoadingAdHelper().cancel();
        getAppOpenAd().destroy();
        getInterstitialAd().destroy();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();

        ConstraintLayout constraintLayout = ((ActivityStartBinding) getBinding()).rootLayout;
        // Posting to the root view runs StartRunnable 1 on the UI thread after the work already
        // queued. This happens on every start, including a return from the paywall.
        constraintLayout.post(new StartRunnable(this, 1));
    }
}
