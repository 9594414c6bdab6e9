package za;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

/** Short messages of the suggestions screen, and the installed-app check of the older-status service. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Whether the app packageName is installed. */
    public static boolean S(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
