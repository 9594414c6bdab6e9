/*
 * Copies audio statuses into the save folder through the content resolver and marks rows saved.
 * saveCopy derives the file name from the URI path, reuses an existing copy of that name, streams
 * the source otherwise, and registers the new file with the media scanner; process calls it and
 * updates an AudioItem only when a copy exists afterwards.
 */
package app.media.ui;

import android.content.Context;
import android.net.Uri;

import com.altevel.delta.status.saver.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Saves audio statuses into the app's save folder before they are shared. */
public final class AudioTracker {
    private AudioTracker() {
    }

    /** Saves a copy of the audio at uriString and marks the row saved, as a save from the row does. */
    public static void process(Context context, String uriString, AudioItem item) {
        // A pre-existing copy also counts, so the row is marked saved without copying again.
        if (saveCopy(context, uriString) != null) {
            item.processed = true;
            item.backgroundRes = R.drawable.bg_item_downloaded;
            item.downloadRes = R.drawable.icon_download_done;
        }
    }

    /**
     * Copies the status at uriString (a content or file URI) into the save folder under its own
     * name and tells the media scanner. An existing copy is kept. Returns the copy, or null when
     * the source could not be read.
     */
    public static File saveCopy(Context context, String uriString) {
        Uri uri = Uri.parse(uriString);
        String path = uri.getPath();
        File folder = new File(utils.AppUtils.getSaveFolder(context));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The last path segment names the copy; a URI without a path falls back to the last
        // segment of the whole string.
        File target = new File(folder, new File(path != null ? path : uriString).getName());
        // A same-named file is taken as the copy without comparing content.
        if (target.exists()) {
            return target;
        }
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(target)) {
            if (input == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The partial file is removed so a later call does not find it and treat it as a
            // finished copy.
            target.delete();
            return null;
        }
        // Only new copies are scanned; the early return for an existing file skips this.
        utils.AppUtils.scanMediaFile(context, target.getAbsolutePath());
        return target;
    }
}
