/*
 * Background work that offers an upgrade through a notification unless the user is recorded as
 * having purchased. It reads PREFS_PURCHASED, logs an analytics event and ensures its
 * high-importance channel exists. It then posts a big-picture notification under id 3. The body
 * and the Upgrade button open the paywall screen, and the Not now button opens the main screen.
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
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AnalyticsHolder;
import unnamed.ErrorThrower;
import androidx.core.app.NotificationCompat;
import unnamed.PrefsUtil;

public final class NotificationWorkerSaleIap extends Worker {

    public final String channelId = "Iap sale";
    public final String channelName = "Iap sale";

    public NotificationWorkerSaleIap(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {

        // The flag starts true so that a null context is treated as purchased and nothing is
        // shown.
        boolean isPurchased = true;

        Context context = getApplicationContext();

        if (context != null) {
            // An absent key reads as false, so users with no recorded purchase get the
            // notification.
            isPurchased = PrefsUtil.getPrefs(context).getBoolean("PREFS_PURCHASED", Boolean.FALSE);
        }

        if (isPurchased) {
            return Result.success();
        }

        Bundle bundle = new Bundle();
        // the shared analytics instance must have been initialized before use
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // The run fails by exception before posting if analytics was never initialized.
        if (firebaseAnalytics == null) {
            ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("Notify_Sale_Show", bundle);

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;

        int importance = NotificationManager.IMPORTANCE_HIGH;
        // The same id and name are used on every run, so an existing channel is reused rather than
        // duplicated.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationManager.createNotificationChannel(notificationChannel);

        Intent intent = new Intent(getApplicationContext(), PaywallActivity.class);
        intent.putExtra("EXTRA_IS_FROM_NOTIFY", true);
        // Both PendingIntents use request code 0 but target different activities. They are
        // therefore matched as two distinct intents, and neither overwrites the other's extras.
        PendingIntent openAppIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // This main-screen intent carries no EXTRA_IS_FROM_NOTIFY, unlike the paywall intent.
        PendingIntent notNowAppIntent = PendingIntent.getActivity(getApplicationContext(), 0, new Intent(getApplicationContext(), MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Bitmap bigPicture = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.img_bg_notify_2);
        NotificationCompat.BigPictureStyle notificationImageStyle = new NotificationCompat.BigPictureStyle();
        notificationImageStyle.bigPicture(bigPicture);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        notificationBuilder.setChannelId(channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_crop_notify);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_gift_notify));
        notificationBuilder.setColor(Color.parseColor("#F56908"));
        notificationBuilder.setContentTitle(getApplicationContext().getString(R.string.notification_title_sale));
        notificationBuilder.setContentText(getApplicationContext().getString(R.string.notification_content_sale));
        notificationBuilder.setStyle(notificationImageStyle);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setPriority(1);
        notificationBuilder.setContentIntent(openAppIntent);

        // Upgrade reuses the content intent, so it behaves like tapping the body. Icon 0 gives the
        // actions no icon resource.
        notificationBuilder.addAction(0, getApplicationContext().getString(R.string.upgrade), openAppIntent);

        notificationBuilder.addAction(0, getApplicationContext().getString(R.string.not_now), notNowAppIntent);

        Notification notification = notificationBuilder.build();
        assert notification != null;
        // Id 3 keeps this notification separate from the other workers' notifications, and
        // reposting replaces an older sale notification.
        notificationManager.notify(3, notification);

        // Success is reported both when the notification is skipped and when it is posted, so the
        // work is never retried.
        return Result.success();
    }
}
