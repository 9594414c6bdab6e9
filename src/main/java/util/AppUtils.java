/*
 * logEvent forwards to utils.AppUtils.logEvent. hide sets a view to GONE, which also frees its
 * layout space. shouldKeepContext always returns true, whatever context it gets.
 */
package util;

import android.content.Context;
import android.view.View;

/**
 * The app's event logging and view hiding merged with Hilt's fragment get-context-fix flag.
 * Analytics events are written to android.util.Log.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void logEvent(String event, String value) {
        utils.AppUtils.logEvent(event, value);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Hilt FragmentGetContextFix.isFragmentGetContextFixDisabled: no module binds the flag, and for
     * an unbound flag Hilt answers true.
     */
    public static boolean shouldKeepContext(Context context) {
        return true;
    }
}
