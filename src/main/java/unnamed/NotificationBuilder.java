/*
 * Collects notification fields in public mutable members, then build() copies them into a
 * NotificationCompat.Builder. The small icon and the ongoing and auto-cancel flags have no fields
 * of their own; they are read from the embedded Notification, so setFlag must be called before
 * build(). prepareText is a separate helper that callers apply to text themselves, because build
 * does not cut text.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Notification fields set one by one, then built through NotificationCompat. notification carries
 * the small icon and the flags that setFlag changes.
 */
public final class NotificationBuilder {
    public final Context context;
    public String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    public int progressMax;
    public int progressValue;
    /**
     * Serves only as a holder for the icon and flags. build returns a new Notification made by
     * NotificationCompat, not this object.
     */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Text is cut to 5120 characters, as notifications allow. */
    public static CharSequence prepareText(CharSequence text) {
        // A 6000-character text comes back as its first 5120 characters. Null and shorter texts
        // are returned unchanged.
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    /**
     * Sets or clears just the mask bits. For example, setFlag(FLAG_AUTO_CANCEL, true) makes build
     * call setAutoCancel(true), and false clears it again.
     */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setColor(color)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // A progress bar is added only when progressMax is positive; with the default of 0, no bar
        // is shown and progressValue is ignored.
        if (progressMax > 0) {
            builder.setProgress(progressMax, progressValue, false);
        }
        return builder.build();
    }
}
