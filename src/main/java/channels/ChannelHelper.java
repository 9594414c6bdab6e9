/*
 * Builds the status alert channel in steps. newChannel makes it with default importance, the
 * middle methods turn on the badge, public lock-screen visibility, lights and vibration, and
 * builderFor starts notifications on that channel id. The settings matter only if applied before
 * the channel is registered with NotificationManager, because the system keeps a channel's first
 * settings.
 */
package channels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** The notification channel for "new status available" alerts (API 26 and later only). */
public final class ChannelHelper {
    public static final String CHANNEL_ID = "new_status_id";
    public static final String CHANNEL_NAME = "new_status_name";

    private ChannelHelper() {
    }

    public static NotificationChannel newChannel() {
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void applyDefaults(NotificationChannel channel) {
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static Notification.Builder builderFor(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
