package actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.altevel.delta.status.saver.R;

/** Actions of the settings rows: share the app, open the privacy policy, show a toast. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Opens the share sheet with the app's store link. */
    public static void shareApp(Activity activity) {
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        send.putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_app)));
    }

    /** Opens the privacy policy page in a browser; a toast tells when no browser can. */
    public static void openPrivacyPolicy(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(R.string.privacy_policy_link))));
        } catch (ActivityNotFoundException e) {
            showToast(activity, activity.getString(R.string.no_launcher));
        }
    }

    public static void showToast(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
