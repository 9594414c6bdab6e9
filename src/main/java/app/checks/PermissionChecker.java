package app.checks;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad-free gate of the preview screens: true only when the app has been bought, which the
 * purchase flow records in the app's preferences. Without a purchase, ads may show.
 */
public final class PermissionChecker {
    public final SharedPreferences preferences;
    public final int kind;

    public PermissionChecker(Context context, int kind) {
        this.preferences = context.getSharedPreferences("statusSaver", Context.MODE_PRIVATE);
        this.kind = kind;
    }

    public final boolean hasPermission() {
        return preferences.getBoolean("isPurchased", false);
    }
}
