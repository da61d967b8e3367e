/*
 * Background work that posts a notification opening the video list screen. doWork first logs an
 * analytics event and then creates its high-importance channel. It then builds a tap intent to
 * whichever list screen the enable_list_video_v2_ui preference selects and posts a big-picture
 * notification under id 4. It depends on AnalyticsHolder being set up before the work runs.
 */
package com.obrinex.cropvideo.util.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AnalyticsHolder;
import unnamed.ErrorThrower;
import androidx.core.app.NotificationCompat;
import unnamed.PrefsUtil;

public final class NotificationWorkerDetectVideo extends Worker {

    /**
     * The id and the display name share one string. Re-creating a channel with an existing id on
     * every run keeps that one channel rather than adding more.
     */
    public final String channelId = "Detect video";
    public final String channelName = "Detect video";

    public NotificationWorkerDetectVideo(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {

        Bundle bundle = new Bundle();
        // the shared analytics instance must have been initialized before use
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // A missing instance ends the run with an exception before any notification is posted. The
        // throw null covers the case where the helper returns.
        if (firebaseAnalytics == null) {
            ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("Notify_Detect_Show", bundle);

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // This is checked only when assertions are enabled; otherwise a null manager fails at
        // createNotificationChannel.
        assert notificationManager != null;

        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationManager.createNotificationChannel(notificationChannel);

        // With the preference absent or false this opens ListVideoActivity; true opens
        // ListVideoV2Activity.
        Intent intent = new Intent(getApplicationContext(),
                PrefsUtil.getPrefs(getApplicationContext()).getBoolean("enable_list_video_v2_ui",
                        false)
                        ? ListVideoV2Activity.class
                        : ListVideoActivity.class
        );
        // The target screen receives EXTRA_VALUE_EDIT; this worker sends 7, while the MP3 worker
        // sends 4.
        intent.putExtra("EXTRA_VALUE_EDIT", 7);
        intent.putExtra("EXTRA_IS_FROM_NOTIFY", true);
        // request code 4, this notification's id: PendingIntents compare intents without extras,
        // so the MP3 suggestion's intent to the same screen keeps its own EXTRA_VALUE_EDIT
        PendingIntent openAppIntent = PendingIntent.getActivity(getApplicationContext(), 4, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Bitmap bigPicture = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.img_bg_notify_4);
        NotificationCompat.BigPictureStyle notificationImageStyle = new NotificationCompat.BigPictureStyle();
        notificationImageStyle.bigPicture(bigPicture);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        notificationBuilder.setChannelId(channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_crop_notify);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_large_notify_4));
        notificationBuilder.setColor(Color.parseColor("#F56908"));
        notificationBuilder.setContentTitle(getApplicationContext().getString(R.string.notification_title_detect_video));
        notificationBuilder.setContentText(getApplicationContext().getString(R.string.notification_content_detect_video));
        notificationBuilder.setStyle(notificationImageStyle);
        notificationBuilder.setAutoCancel(true);
        // Priority 1 is NotificationCompat.PRIORITY_HIGH, matching the channel's IMPORTANCE_HIGH.
        notificationBuilder.setPriority(1);
        notificationBuilder.setContentIntent(openAppIntent);

        Notification notification = notificationBuilder.build();
        assert notification != null;
        // Each worker posts under its own id (1 for MP3, 2 for render, 3 for sale, 4 here), so
        // these notifications can be shown together. A repeat run replaces the previous detect
        // notification.
        notificationManager.notify(4, notification);

        // Success is returned unconditionally, so WorkManager does not retry this run.
        return Result.success();
    }
}
