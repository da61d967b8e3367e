/*
 * Posts a notification leading to the video list screen, but only while the stored
 * PREFS_IS_USED_CONVERT_MP3 flag is false. When it posts, it logs an analytics event, ensures a
 * high-importance channel exists, and shows a big-picture notification under id 1. A tap opens the
 * list screen chosen by enable_list_video_v2_ui, with edit value 4. Otherwise it returns success
 * without posting.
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

public final class NotificationWorkerSuggestMp3 extends Worker {

    public final String channelId = "Crop Suggest Mp3";
    public final String channelName = "Crop Suggest Mp3";

    public NotificationWorkerSuggestMp3(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {

        // The flag starts true so that a null context suppresses the notification.
        boolean isUsedFeatureConvertMp3 = true;

        Context context = getApplicationContext();
        if (context != null) {
            // A missing key reads as false, so the notification keeps being shown until something
            // stores true.
            isUsedFeatureConvertMp3 = PrefsUtil.getPrefs(context).getBoolean("PREFS_IS_USED_CONVERT_MP3", Boolean.FALSE);
        }

        // Skipping still returns success, so this is not treated as a failed run.
        if (isUsedFeatureConvertMp3){
            return Result.success();
        }

        Bundle bundle = new Bundle();
        // the shared analytics instance must have been initialized before use
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // The analytics instance must be set before this work runs; otherwise the run ends by
        // exception and posts nothing.
        if (firebaseAnalytics == null) {
            ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("Notify_Mp3_Show", bundle);

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;

        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        // Repeating this on each run reuses the channel with the same id instead of adding a
        // second one.
        notificationManager.createNotificationChannel(notificationChannel);


        // An absent or false preference picks ListVideoActivity and true picks
        // ListVideoV2Activity, the same choice the detect-video worker makes.
        Intent intent = new Intent(getApplicationContext(),
                PrefsUtil.getPrefs(getApplicationContext()).getBoolean("enable_list_video_v2_ui",
                        false)
                        ? ListVideoV2Activity.class
                        : ListVideoActivity.class
        );
        // The list screen receives edit value 4 here, versus 7 from the detect-video worker, under
        // EXTRA_VALUE_EDIT.
        intent.putExtra("EXTRA_VALUE_EDIT", 4);
        intent.putExtra("EXTRA_IS_FROM_NOTIFY", true);
        // request code 1, this notification's id, so the detect-video worker's intent to the same
        // screen (extras ignored in matching) does not replace this one's EXTRA_VALUE_EDIT
        PendingIntent openAppIntent = PendingIntent.getActivity(getApplicationContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Bitmap bigPicture = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.img_bg_notify_1);

        NotificationCompat.BigPictureStyle notificationImageStyle = new NotificationCompat.BigPictureStyle();
        notificationImageStyle.bigPicture(bigPicture);


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        notificationBuilder.setChannelId(channelId);
        // Unlike the other workers, this one sets no large icon, so only the small icon and the
        // big picture are supplied.
        notificationBuilder.setSmallIcon(R.drawable.ic_crop_notify);
        notificationBuilder.setColor(Color.parseColor("#F56908"));
        notificationBuilder.setContentTitle(getApplicationContext().getString(R.string.notification_title_mp3));
        notificationBuilder.setContentText(getApplicationContext().getString(R.string.notification_content_mp3));
        notificationBuilder.setStyle(notificationImageStyle);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setPriority(1);
        notificationBuilder.setContentIntent(openAppIntent);

        Notification notification = notificationBuilder.build();
        assert notification != null;
        // Id 1 matches this worker's PendingIntent request code and differs from the other
        // workers' ids, so reposting replaces only an earlier notification from this worker.
        notificationManager.notify(1, notification);

        return Result.success();
    }
}
