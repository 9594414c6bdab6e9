/*
 * Keeps boolean flags in the private "statusSaver" preferences file. isAdFree is false until
 * "isPurchased" is written, and check, isGranted and hasPermission return that same flag for every
 * kind.
 */
package w7;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags of the saved screen kept in the app's preferences, and the app's ad-free gate (true only
 * when the app has been bought, "isPurchased"), which its callers read under four names.
 */
public final class PermissionChecker {
    public final SharedPreferences preferences;
    public final int kind;

    public PermissionChecker(Context context, int kind) {
        this.preferences = context.getSharedPreferences("statusSaver", Context.MODE_PRIVATE);
        this.kind = kind;
    }

    public final void putBoolean(String key, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this call already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public final boolean isAdFree() {
        return preferences.getBoolean("isPurchased", false);
    }

    public final boolean check() {
        return isAdFree();
    }

    public final boolean isGranted() {
        return isAdFree();
    }

    public final boolean hasPermission() {
        return isAdFree();
    }
}
