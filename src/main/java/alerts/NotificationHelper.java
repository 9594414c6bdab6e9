/*
 * prepare is an empty static method, so calling it at any point in the notification flow has no
 * effect.
 */
package alerts;

/**
 * Step run before the new-status notification builder is made. The channel is already created by
 * ChannelHelper at that point, so nothing is left to do here.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void prepare() {
    }
}
