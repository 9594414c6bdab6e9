/*
 * start shows the dialog and locks the buttons on the main thread, then runs download on a new
 * thread. The outcome is posted back to the main thread, which updates the item and the views and
 * triggers the media scan. download writes to a .part file beside the target and renames it only
 * after the whole body has arrived. A broken transfer therefore never leaves a file under the
 * final name.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.DownloadDialog;

import com.altevel.delta.status.saver.R;

import core.CoreUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import model.DownloadedMediaInfo;

/**
 * Downloads a short into the save folder with a progress dialog shown, and then marks it saved:
 * the download button and the like views go away and the share button shows the saved icon.
 * For the "DownloadAndShare" action the saved file is then shared.
 */
public final class ShareHelper {
    public final Context context;
    public final DownloadedMediaInfo item;

    public ShareHelper(Context context, DownloadedMediaInfo item) {
        this.context = context;
        this.item = item;
    }

    public final void start(String title, String fileName, String action, ImageView downloadButton, ImageView shareButton,
                            ImageView likeButton, TextView likes, View likesLabel) {
        String folder = utils.AppUtils.getAppDirectory(context);
        // r_2 here only carries the dialog; start reads it back from g_3 and uses none of the
        // other values.
        r_2 state = new r_2(context, item, folder, new DownloadDialog(context));
        DownloadDialog dialog = (DownloadDialog) state.g_3;
        // Both buttons stay unclickable while the download runs, so it cannot start twice.
        downloadButton.setClickable(false);
        shareButton.setClickable(false);
        dialog.show();
        // Read before the thread starts, because on success item.url is replaced by the local
        // path.
        String url = item.url;
        File target = new File(folder, fileName);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = download(url, target);
            // Views and toasts must be touched on the main thread, so every result step is posted
            // through the main-looper handler.
            main.post(() -> {
                dialog.dismiss();
                // The buttons are enabled again on both outcomes, so a failed download can be
                // retried.
                downloadButton.setClickable(true);
                shareButton.setClickable(true);
                if (!saved) {
                    Toast.makeText(context, context.getString(R.string.check_your_network_connection), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(context, context.getString(R.string.download_complate), Toast.LENGTH_SHORT).show();
                item.isDownloaded = true;
                // From here item.url holds the saved file's absolute path instead of the remote
                // address.
                item.url = target.getAbsolutePath();
                shareButton.setImageResource(R.drawable.after_short_share);
                downloadButton.setVisibility(View.GONE);
                likeButton.setVisibility(View.GONE);
                likes.setVisibility(View.GONE);
                // likesLabel may be null; the other views passed in are used without a check.
                if (likesLabel != null) {
                    likesLabel.setVisibility(View.GONE);
                }
                // Scanning the new file lets the media store and gallery apps find it.
                utils.AppUtils.scanMediaFile(context, target.getAbsolutePath());
                // Any other action string only saves the file.
                if ("DownloadAndShare".equals(action)) {
                    CoreUtils.shareFile(context, Uri.fromFile(target));
                }
            });
        }, "short-download").start();
    }

    /** Fetches url into target through a temporary file; false on any failure. */
    private static boolean download(String url, File target) {
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            File folder = target.getParentFile();
            // If the folder cannot be created, opening the .part file throws and the catch returns
            // false.
            if (folder != null && !folder.exists()) {
                folder.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 20 seconds, so a stalled connect or read throws and the method
            // returns false.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            // Integer division keeps only 2xx: 200 gives 2 and passes, while 304 gives 3 and 404
            // gives 4, and both return false.
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            // Copied in 8 KB chunks; try-with-resources closes both streams before the rename.
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
            // Success is whatever renameTo returns; only after it does the file exist under its
            // final name.
            return partial.renameTo(target);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception deletes the partial file, whatever stage it came from.
            partial.delete();
            return false;
        } finally {
            // disconnect runs on every path, including the early non-2xx return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
