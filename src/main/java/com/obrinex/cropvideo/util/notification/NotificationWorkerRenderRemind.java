/*
 * Background work that posts a reminder notification opening the main screen, but only when the
 * stored PREFS_IS_ON_RESUME flag is false. When it posts, it logs an analytics event, makes sure
 * its high-importance channel exists, and shows a big-picture notification under id 2. A null
 * application context and an absent flag both count as true and end the run with success.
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
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AnalyticsHolder;
import unnamed.ErrorThrower;
import androidx.core.app.NotificationCompat;
import unnamed.PrefsUtil;

public final class NotificationWorkerRenderRemind extends Worker {


    public final String channelId = "Render Remind";
    public final String channelName = "Render Remind";

    public NotificationWorkerRenderRemind(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {

        // The flag starts true so that a null context skips the notification.
        boolean isOnResume = Boolean.TRUE;

        Context context = getApplicationContext();
        if (context != null) {
            // The default of true means the notification appears only after something has stored
            // false under this key.
            isOnResume = PrefsUtil.getPrefs(context).getBoolean("PREFS_IS_ON_RESUME", Boolean.TRUE);
        }

        // The skip still reports success, so WorkManager treats the run as done and does not retry
        // it.
        if (isOnResume) {
            return Result.success();
        }

        Bundle bundle = new Bundle();
        // the shared analytics instance must have been initialized before use
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // Without an initialized analytics instance the run fails by exception before anything is
        // shown.
        if (firebaseAnalytics == null) {
            ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("Notify_Render_Show", bundle);


        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;

        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Creating a channel whose id already exists keeps the existing channel, so this step is
        // repeated on every run.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationManager.createNotificationChannel(notificationChannel);


        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Only the from-notify flag is sent; unlike the list-screen workers there is no edit
        // value.
        intent.putExtra("EXTRA_IS_FROM_NOTIFY", true);
        PendingIntent openAppIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Bitmap bigPicture = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.img_bg_notify_3);
        NotificationCompat.BigPictureStyle notificationImageStyle = new NotificationCompat.BigPictureStyle();
        notificationImageStyle.bigPicture(bigPicture);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        notificationBuilder.setChannelId(channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_crop_notify);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_process_render_notify));
        notificationBuilder.setColor(Color.parseColor("#F56908"));
        notificationBuilder.setContentTitle(getApplicationContext().getString(R.string.notification_title_render_remind));
        notificationBuilder.setContentText(getApplicationContext().getString(R.string.notification_content_render_remind));
        notificationBuilder.setStyle(notificationImageStyle);
        // Tapping the body opens MainActivity and removes the notification.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setPriority(1);
        notificationBuilder.setContentIntent(openAppIntent);

        Notification notification = notificationBuilder.build();
        assert notification != null;
        // Id 2 is unique among these workers, so a later run replaces an unopened reminder rather
        // than stacking a second one.
        notificationManager.notify(2, notification);

        return Result.success();
    }
}
