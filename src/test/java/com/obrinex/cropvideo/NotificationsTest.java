/*
 * Tests the notification workers. A second app open, run through Launch.start, should enqueue the
 * MP3 suggestion and sale reminders and a unique weekly detect-video job, and mark setup done.
 * Each worker is then run directly with TestWorkerBuilder. The test checks the posted notification
 * for its id and for the screen and extras of its tap intent. WorkManager's queue persists across
 * tests on this host, so the counts are compared with values taken before the start, not with
 * fixed numbers.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.util.notification.NotificationWorkerDetectVideo;
import com.obrinex.cropvideo.util.notification.NotificationWorkerSaleIap;
import com.obrinex.cropvideo.util.notification.NotificationWorkerSuggestMp3;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsUtil;

/** The start schedules the notification workers; a worker posts a notification that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /** Work requests of a worker class; WorkManager's instance (and its work) outlives one test on this host. */
    static int count(Class<?> worker) throws Exception {
        // Before the app has initialized WorkManager, getInstance throws IllegalStateException,
        // and the count is then taken as zero.
        try {
            // Work is counted by the worker's class-name tag; get() blocks until the query
            // finishes.
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(worker.getName()).get().size();
        } catch (IllegalStateException notYetInitialized) {
            return 0;
        }
    }

    @Test
    public void secondOpenSchedulesWorkersAndSuggestMp3OpensTheLibraryFromNotify() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SharedPreferences prefs = PrefsUtil.getPrefs(app);
        // A stored count of 1 makes this launch the second open, when the workers are expected to
        // be scheduled.
        prefs.edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 1).commit();
        int mp3Before = count(NotificationWorkerSuggestMp3.class);
        int saleBefore = count(NotificationWorkerSaleIap.class);
        // Twelve seconds lets the longer splash run until the scheduling has happened.
        Launch.start(12);

        WorkManager manager = WorkManager.getInstance(app);
        assertEquals(mp3Before + 1, count(NotificationWorkerSuggestMp3.class));
        assertEquals(saleBefore + 1, count(NotificationWorkerSaleIap.class));
        // The unique name keeps the weekly job at one entry even after repeated starts.
        List<WorkInfo> weekly = manager.getWorkInfosForUniqueWork("weekly_sunday").get();
        assertEquals(1, weekly.size());
        assertTrue(weekly.get(0).getTags().contains(NotificationWorkerDetectVideo.class.getName()));
        assertTrue(prefs.getBoolean("PREFS_IS_SET_UP_NOTIFY_DONE", false));

        NotificationWorkerSuggestMp3 worker =
                TestWorkerBuilder.from((Context) app, NotificationWorkerSuggestMp3.class, Executors.newSingleThreadExecutor()).build();
        assertTrue(worker.doWork() instanceof ListenableWorker.Result.Success);
        // The MP3 suggestion posts under id 1; the sale reminder uses 3 and detect video uses 4.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertNotNull(posted);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertTrue(tap.getComponent().getClassName(), tap.getComponent().getClassName().contains("ListVideo"));
        assertEquals(4, tap.getIntExtra("EXTRA_VALUE_EDIT", 0));
        assertTrue(tap.getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false));
    }

    @Test
    public void saleIapTapOpensPaywallFromNotifyAndIsSkippedForAPurchaser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Launch.start(5);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        TestWorkerBuilder.from((Context) app, NotificationWorkerSaleIap.class, Executors.newSingleThreadExecutor()).build().doWork();
        Intent tap = shadowOf(shadowOf(nm).getNotification(3).contentIntent).getSavedIntent();
        assertEquals(PaywallActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false));

        TestWorkerBuilder.from((Context) app, NotificationWorkerSuggestMp3.class, Executors.newSingleThreadExecutor()).build().doWork();
        TestWorkerBuilder.from((Context) app, NotificationWorkerDetectVideo.class, Executors.newSingleThreadExecutor()).build().doWork();
        Intent detect = shadowOf(shadowOf(nm).getNotification(4).contentIntent).getSavedIntent();
        assertEquals(7, detect.getIntExtra("EXTRA_VALUE_EDIT", 0));
        assertTrue(detect.getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false));
        // both posted: the MP3 suggestion still opens its own tool
        assertEquals(4, shadowOf(shadowOf(nm).getNotification(1).contentIntent).getSavedIntent().getIntExtra("EXTRA_VALUE_EDIT", 0));

        // Clearing first makes sure that a missing id 3 afterwards comes only from the purchased
        // check.
        nm.cancelAll();
        PrefsUtil.getPrefs(app).edit().putBoolean("PREFS_PURCHASED", true).commit();
        TestWorkerBuilder.from((Context) app, NotificationWorkerSaleIap.class, Executors.newSingleThreadExecutor()).build().doWork();
        assertNull(shadowOf(nm).getNotification(3));
    }

    @Test
    public void secondOpenOfAPurchaserSchedulesNoSaleReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The purchaser flag is stored together with the second-open count, so the start sees
        // both.
        PrefsUtil.getPrefs(app).edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 1).putBoolean("PREFS_PURCHASED", true).commit();
        int mp3Before = count(NotificationWorkerSuggestMp3.class);
        int saleBefore = count(NotificationWorkerSaleIap.class);
        Launch.start(12);
        // The sale count stays unchanged, while the MP3 count still grows by one.
        assertEquals(saleBefore, count(NotificationWorkerSaleIap.class));
        assertEquals(mp3Before + 1, count(NotificationWorkerSuggestMp3.class));
    }
}
