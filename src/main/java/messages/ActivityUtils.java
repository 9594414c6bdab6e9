/*
 * Both methods forward unchanged to ui.ActivityUtils.showToast, so showToast and showMessage
 * behave the same and keep no state.
 */
package messages;

import android.content.Context;

/** Short messages of the share actions and the status-history screen. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void showToast(Context context, String message) {
        ui.ActivityUtils.showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        ui.ActivityUtils.showToast(context, message);
    }
}
