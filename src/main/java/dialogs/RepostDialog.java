/*
 * Shows a small dialog of two buttons, each bound to a messenger package and its own "not
 * installed" text. A tap checks that the package is installed. If it is, the dialog closes and an
 * ACTION_SEND for the stored uri goes to that package alone. If not, a toast appears and the
 * dialog stays open, so the other messenger can still be chosen.
 */
package dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.altevel.delta.status.saver.R;

import common.Checks;

/**
 * Asks which messenger to repost a saved status to (WhatsApp or WhatsApp Business) and sends the
 * file there (a file:// uri as the app's FileProvider uri); a messenger that is not installed gets a
 * message instead.
 */
public final class RepostDialog extends Dialog {
    public final FragmentActivity activity;
    public final Uri uri;

    public RepostDialog(FragmentActivity activity, Uri uri) {
        super(activity);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16 dp to pixels, e.g. a display density of 2.75 gives (int) 44.0 = 44 px of
        // padding on every side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(button(activity.getString(R.string.whatsapp), "com.whatsapp", R.string.whatsapp_not_install));
        layout.addView(button(activity.getString(R.string.whatsapp_business), "com.whatsapp.w4b", R.string.business_whatsapp_not_install));
        setContentView(layout);
    }

    /**
     * Each button captures its package and message id, so one shared repostTo serves both
     * messengers.
     */
    private Button button(String label, final String packageName, final int notInstalledText) {
        Button button = new Button(activity);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repostTo(packageName, notInstalledText);
            }
        });
        return button;
    }

    private void repostTo(String packageName, int notInstalledText) {
        // The check comes before dismiss(), so a missing messenger leaves the dialog on screen.
        if (!helpers.ActivityUtils.isAppInstalled(activity, packageName)) {
            ui.ActivityUtils.showToast(activity, activity.getString(notInstalledText));
            return;
        }
        dismiss();
        // The uri is resolved only after the install check passes, so no conversion happens for a
        // missing messenger.
        Uri stream = Checks.contentUri(activity, uri);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // setPackage sends the intent only to this messenger, with no chooser. If no activity
        // there accepts it, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_STREAM, stream);
        // The MIME type comes from the content resolver for the resolved uri. A null stream leaves
        // the type null.
        intent.setType(stream != null ? activity.getContentResolver().getType(stream) : null);
        // Lets the receiving app read the content uri without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
