/*
 * Short toasts, plus one send intent with several attachments. showMessage is another name for
 * showToast. sendEmail builds an ACTION_SEND_MULTIPLE intent and falls back to a toast when no app
 * accepts it.
 */
package ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Messages and the feedback e-mail of the dashboard and the feedback screen. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /**
     * Opens an e-mail app with the message and the images attached; a toast tells when there is
     * none. No recipient address is in the app's sources, so the user fills it in.
     */
    public static void sendEmail(Activity activity, String subject, String body, java.util.ArrayList<Uri> images) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // The message/rfc822 type offers the intent to e-mail apps rather than to every app that
        // takes shared files.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // A copy of the caller's list goes into the intent, so later changes to that list do not
        // reach the attachments.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new java.util.ArrayList<>(images));
        // Gives the receiving app read access to the attached content URIs, which it could not
        // otherwise open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached only when no installed app handles the intent.
            showToast(activity, activity.getString(com.altevel.delta.status.saver.R.string.no_launcher));
        }
    }
}
