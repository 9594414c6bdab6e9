/*
 * Static forwarders: showToast passes on to ui.ActivityUtils and S passes on to
 * helpers.ActivityUtils, each adding no logic of its own.
 */
package za;

import android.content.Context;

/** Short messages of the suggestions screen, and the installed-app check of the older-status service. */
public final class ActivityUtils {
    /**
     * Only the static calls are used, so no instance is ever made.
     */
    private ActivityUtils() {
    }

    public static void showToast(Context context, String message) {
        ui.ActivityUtils.showToast(context, message);
    }

    /** Whether the app packageName is installed. */
    public static boolean S(Context context, String packageName) {
        return helpers.ActivityUtils.isAppInstalled(context, packageName);
    }
}
