/*
 * On each process start, onCreate builds the app-open ad manager from the lazily created
 * preferences object and adds one to a stored session counter. It then installs a local two-format
 * ad configuration and a session-count provider, and clears two per-session screen flags. Of the
 * lifecycle callbacks only start and stop do work; the others just null-check their arguments.
 * When the started count falls to zero, the flags, an open-app count and the notification
 * permission decide whether a delayed reminder goes to WorkManager.
 */
package com.obrinex.cropvideo;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.obrinex.cropvideo.util.notification.NotificationWorkerRenderRemind;
import com.obrinex.libads.model.AdFormatConfig;
import com.obrinex.libads.model.AdsConfig;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.utils.MultiAdConfig;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.AdKey;
import unnamed.AnalyticsHolder;
import unnamed.AppOpenAdManager;
import unnamed.ErrorThrower;
import unnamed.InitializerFunction;
import unnamed.ContextHolder;
import unnamed.PrefsUtil;
import unnamed.ProviderFunction;

/**
 * Application entry point. Counts started activities and, when the app goes to the background,
 * may schedule a one-time render reminder notification.
 */
public final class CropVideoApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public boolean isPaused;
    public int createdActivityCount;
    public int startedActivityCount;
    public int resumedActivityCount;
    public boolean isForeground;
    /**
     * Built once, under synchronization, on the first getValue(); onCreate reads it three times
     * and gets the same AdKey each time.
     */
    public final Lazy sessionPrefs = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new InitializerFunction(2, this));
    public AppOpenAdManager adsController;
    /**
     * Starts true and is cleared when a reminder is enqueued, so at most one reminder is scheduled
     * per Application instance.
     */
    public boolean isReminderPending = true;

    public static final int INITIAL_VALUE = 0;

    public CropVideoApplication() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.adsController = new AppOpenAdManager(this, (AdKey) this.sessionPrefs.getValue());
        // From here on every activity start and stop adjusts startedActivityCount.
        this.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this);
        AdKey prefs = (AdKey) this.sessionPrefs.getValue();
        // Reads the stored count, 0 on first run, and adds one: a stored 4 becomes 5, which is
        // written back under the same key below.
        int sessionCount = prefs.getPrefs().getInt("PREFS_SESSION_COUNT_ADS", INITIAL_VALUE) + 1;
        int sessionIndex = sessionCount;
        prefs = (AdKey) this.sessionPrefs.getValue();
        prefs.putInt(sessionIndex, "PREFS_SESSION_COUNT_ADS");
        final MultiAdConfig multiAdConfig = MultiAdConfig.INSTANCE;
        Object adsConfigCompanion = AdsConfig.Companion;
        List adapterNames = AnalyticsHolder.listOf("admob");
        // Kotlin's default-argument constructor is synthetic and cannot be called from Java, so
        // the defaults are written out: enabled, 500 ms delay, 3 parallel, 23 s cool-off, 30 s
        // load and 6 s show timeouts.
        AdFormatConfig App_Open = new AdFormatConfig(true,
                "waterfall",
                500L,
                3,
                adapterNames,
                90000000L,
                90000000L,
                23000L,
                30000L,
                6000L);
        adapterNames = AnalyticsHolder.listOf("admob");
        // Same layout as the first config, but with 9,000,000 in place of 90,000,000 for both
        // large values and 30 s where the first has 23 s.
        AdFormatConfig secondConfig = new AdFormatConfig(true,
                "waterfall",
                500L,
                3,
                adapterNames,
                9000000L, 9000000L,
                30000L,
                30000L, 6000L);

        // Local configuration: enabled, the value 1, the two format configs in that order, a
        // default banner config and an empty list.
        multiAdConfig.setLocalConfig(new AdsConfig(true, 1, App_Open, secondConfig, new ConfigBannerAd(), Collections.emptyList()));
        multiAdConfig.setSessionCountProvider(new ProviderFunction(4, this));
        // Both flags go back to false at every process start, so the check in onActivityStopped
        // sees only screens shown since this start.
        PrefsUtil.putValue(this, "PREFS_IS_SHOWED_LIBRARY_IN_SS", false);
        PrefsUtil.putValue(this, "PREFS_IS_SHOWED_RESULT_IN_SS", false);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // ignore
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        // ignore
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        // ignore
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        // ignore
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
        // ignore
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        // Paired with the decrement in onActivityStopped; the count goes from 0 to 1 when the
        // first activity starts.
        ++this.startedActivityCount;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        --this.startedActivityCount;
        // Zero means every started activity has stopped, so the app has left the foreground; only
        // then is a reminder considered.
        if (this.startedActivityCount == 0) {
            // True only when the library screen was shown and the result screen was not: library
            // only gives true, both gives false, neither gives false.
            boolean showedLibraryOnly = PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_SHOWED_LIBRARY_IN_SS", false)
                    && !PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_SHOWED_RESULT_IN_SS", false);
            // Reminders are considered only once the open-app counter, default 0, is at least 2.
            if (PrefsUtil.getInt(this, 0, "PREFS_COUNT_TIME_OPEN_APP") >= 2) {
                new ContextHolder(this);
                label53: {
                    String permission = (new String[]{"android.permission.POST_NOTIFICATIONS"})[0];
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // versions skip the check; on 33 and above any result other than 0
                    // (PERMISSION_GRANTED) leaves the block and nothing is scheduled.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ErrorThrower.checkSelfPermission(this, permission) != 0) {
                            break label53;
                        }
                    }
                    // Clearing the flag before enqueueing makes later stops in the same process
                    // skip this branch.
                    if (showedLibraryOnly && isReminderPending) {
                        isReminderPending = false;
                        // The worker runs no sooner than five minutes after the app went to the
                        // background; WorkManager keeps the request, so it can run even after this
                        // process ends.
                        OneTimeWorkRequest workRequest = (new OneTimeWorkRequest.Builder(NotificationWorkerRenderRemind.class))
                                .setInitialDelay(5L, TimeUnit.MINUTES)
                                .build();
                        WorkManager.getInstance(this).enqueue(workRequest);
                    }
                }
            }
        }
    }
}
