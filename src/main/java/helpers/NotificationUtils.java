/*
 * Wraps a context so the alarm code can post through it. Building one creates the alarm_channel
 * channel, named by the alarm string, at default importance. Building it again is harmless,
 * because creating an existing channel id only updates that channel.
 */
package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.altevel.delta.status.saver.R;

/**
 * Context for posting the alarm notification: it owns the notification channel (created with
 * it, from Android O on) and keeps the notification manager once looked up.
 */
public final class NotificationUtils extends ContextWrapper {
    public final String channelId = "alarm_channel";
    public NotificationManager manager;

    public NotificationUtils(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.alarm), NotificationManager.IMPORTANCE_DEFAULT);
            // manager is assigned only inside this branch, so it stays null below Android O.
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }
}
