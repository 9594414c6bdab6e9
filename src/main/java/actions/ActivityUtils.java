/*
 * Thin entry points for the settings rows. Sharing and toasts are passed on to the same-named
 * helpers in the helpers and ui packages. Only the privacy-policy link is handled here, with an
 * ACTION_VIEW intent.
 */
package actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.altevel.delta.status.saver.R;

/** Actions of the settings rows: share the app, open the privacy policy, show a toast. */
public final class ActivityUtils {
    /**
     * Static methods only, so no instance is ever made.
     */
    private ActivityUtils() {
    }

    /** Opens the share sheet with the app's store link. */
    public static void shareApp(Activity activity) {
        helpers.ActivityUtils.shareApp(activity);
    }

    /** Opens the privacy policy page in a browser; a toast tells when no browser can. */
    public static void openPrivacyPolicy(Activity activity) {
        try {
            // With no app able to take the ACTION_VIEW intent, startActivity throws
            // ActivityNotFoundException, which the catch below turns into a toast.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(R.string.privacy_policy_link))));
        } catch (ActivityNotFoundException e) {
            showToast(activity, activity.getString(R.string.no_launcher));
        }
    }

    public static void showToast(Activity activity, String text) {
        ui.ActivityUtils.showToast(activity, text);
    }
}
