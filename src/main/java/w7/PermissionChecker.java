package w7;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags of the saved screen kept in the app's preferences, and its ad-free gate (true only when the
 * app has been bought, "isPurchased").
 */
public final class PermissionChecker {
    public final SharedPreferences preferences;
    public final int kind;

    public PermissionChecker(Context context, int kind) {
        this.preferences = context.getSharedPreferences("statusSaver", Context.MODE_PRIVATE);
        this.kind = kind;
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public final boolean isAdFree() {
        return preferences.getBoolean("isPurchased", false);
    }
}
