package app.helpers;

import android.util.Log;

/** Logging for the text-repeater screen; analytics events go to the log. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void logEvent(String name, String value) {
        Log.d("AppUtils", name + ": " + value);
    }
}
