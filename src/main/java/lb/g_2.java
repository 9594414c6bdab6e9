/*
 * Writes a single debug log line naming the package under the AdsManager tag. It keeps no state,
 * so calling it again is harmless.
 */
package lb;

import android.content.Context;
import android.util.Log;

/**
 * Start-up call the ads manager makes before MobileAds.initialize. The ad network here is a
 * stand-in that needs nothing set up first, so the call only records that it ran.
 */
public final class g_2 {
    private g_2() {
    }

    public static void f(Context context) {
        Log.d("AdsManager", "ad SDK set-up for " + context.getPackageName());
    }
}
