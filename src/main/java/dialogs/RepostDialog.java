package dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.altevel.delta.status.saver.R;

/**
 * Asks which messenger to repost a saved status to (WhatsApp or WhatsApp Business) and sends the
 * file there; a messenger that is not installed gets a message instead.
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
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(button(activity.getString(R.string.whatsapp), "com.whatsapp"));
        layout.addView(button(activity.getString(R.string.whatsapp_business), "com.whatsapp.w4b"));
        setContentView(layout);
    }

    private Button button(final String label, final String packageName) {
        Button button = new Button(activity);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repostTo(packageName, label);
            }
        });
        return button;
    }

    private void repostTo(String packageName, String label) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, label + " is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        dismiss();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(uri != null ? activity.getContentResolver().getType(uri) : null);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
