/*
 * Forwards each event name and value unchanged to utils.AppUtils.logEvent.
 */
package app.helpers;

/** Logging for the text-repeater screen; analytics events go to the log. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void logEvent(String name, String value) {
        utils.AppUtils.logEvent(name, value);
    }
}
