/*
 * Forwards calls to other helpers. showToast and showMessage both go to
 * ui.ActivityUtils.showToast, so they look the same.
 */
package extensions;

import android.content.Context;

/**
 * Messages and language changes of the rating dialog and the languages screen.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void showToast(Context context, String message) {
        ui.ActivityUtils.showToast(context, message);
    }

    /**
     * Same call as showToast, so the message is shown in the same way.
     */
    public static void showMessage(Context context, String message) {
        ui.ActivityUtils.showToast(context, message);
    }

    /** Makes language the app language on the activity (see locale.ActivityUtils.applyLocale). */
    public static void setLocale(Context activity, String language) {
        // Same call as applyLocale below; the two differ only in name.
        locale.ActivityUtils.applyLocale(activity, language);
    }

    /** Makes language the app language on the context (see locale.ActivityUtils.applyLocale). */
    public static void applyLocale(Context context, String language) {
        locale.ActivityUtils.applyLocale(context, language);
    }
}
