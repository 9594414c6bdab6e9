package permissions;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad-free gate: true only when the app has been bought, which the purchase flow records in the
 * app's preferences ("isPurchased"). Without a purchase, ads may show.
 */
public final class PermissionChecker {
    public final SharedPreferences preferences;
    public final int kind;

    public PermissionChecker(Context context, int kind) {
        this.preferences = context.getSharedPreferences("statusSaver", Context.MODE_PRIVATE);
        this.kind = kind;
    }

    public final boolean check() {
        return preferences.getBoolean("isPurchased", false);
    }

    public final boolean isGranted() {
        return check();
    }
}
