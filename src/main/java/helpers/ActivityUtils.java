/*
 * Static helpers with no state. showToast forwards to ui.ActivityUtils, and isAppInstalled turns a
 * failed package lookup into false. shareApp builds a plain-text send intent and wraps it in a
 * chooser.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.altevel.delta.status.saver.R;

/** Messages, the installed-app check and app sharing of the direct-chat screen and the dashboard menu. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void showToast(Context context, String message) {
        ui.ActivityUtils.showToast(context, message);
    }

    /** Whether the app packageName is installed. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package detail, because only whether the lookup throws
            // matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the share sheet with the app's store link. */
    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The subject is the app's visible label, loaded through the package manager.
        send.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser always shows the share sheet, titled with the share_app string, even when
        // the user has a default share target.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_app)));
    }
}
