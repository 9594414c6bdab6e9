/*
 * Holds the labels of one banner request and supplies a fallback name when no screen name was set.
 */
package adrequest;

import android.app.Activity;
import android.util.Log;

/**
 * Names a banner request: the host activity, a log tag and the screen the banner is for.
 */
public final class AdRequestHelper {
    public final Activity activity;
    /**
     * Starts as "AdRequestHelper" but is not final, and placementName logs its warning under
     * whatever value it holds.
     */
    public String tag;
    public String screenName;

    public AdRequestHelper(Activity activity) {
        this.activity = activity;
        this.tag = "AdRequestHelper";
    }

    /** The screen name for the request; a placeholder when none was set. */
    public final String placementName() {
        // The warning is logged on every call while screenName stays null, not just the first.
        if (screenName == null) {
            Log.w(tag, "Ad placement screen name not set");
            return "NO_SCREEN_NAME_PROVIDED";
        }
        return screenName;
    }
}
