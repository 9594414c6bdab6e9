/*
 * Reads the purchase flag fresh from the statusSaver preferences on every isPremium call, so no
 * cached value can go stale. A missing key reads as false.
 */
package helpers;

import android.content.Context;

/**
 * Whether the app has been bought ("isPurchased" in the app's preferences); false without a
 * context.
 */
public final class PremiumChecker {
    public final Context context;
    public final int kind;

    public PremiumChecker(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final boolean isPremium() {
        return context != null && context.getSharedPreferences("statusSaver", Context.MODE_PRIVATE).getBoolean("isPurchased", false);
    }
}
