/*
 * Holds media helpers. getFileName turns a file or content URI into a display name, and static
 * lists give the media file extensions and the storage permissions for the running Android
 * version.
 */
package media.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;

import bc.k0_2;

import eg.i_2;

import java.util.List;

import wf.a_2;
import zb.g_2;

public abstract class MediaUtils {
    public static final String getFileName(Context context, Uri uri) {
        Cursor cursor;

        k0_2.n(context, "context");
        k0_2.n(uri, "uri");
        // File URIs skip the content resolver; their name is the last path segment.
        if (k0_2.f(uri.getScheme(), "file"))
            return uri.getLastPathSegment();

        // Other URIs are queried with no projection or selection, so the result has every column
        // the provider offers.
        cursor = context.getContentResolver().query(uri, null, null, null, null);

        // A null cursor means the query gave nothing, so there is no name to report.
        if (cursor == null) {
            return null;
        }

        // Error passed on to the close call so a close failure does not hide it
        Throwable failure = null;
        try {
            if ((cursor.moveToFirst())) {
                // Throws if the provider has no display-name column; that error still passes
                // through the close in finally.
                String string = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                if (string == null || i_2.B0(string)) {
                    string = null;
                }
                return string;
            }
            // An empty cursor also yields null.
            return null;
        } catch (Throwable th) {
            failure = th;
            throw th;
        } finally {
            k0_2.p(cursor, failure);
        }
    }

    public static final String[] imageExtensions = {"jpg", "jpeg"};
    public static final String[] videoExtensions = {"mp4", "avi", "mov", "webm", "flv"};
    public static final List audioExtensions = g_2.o0(new String[]{"mp3", "wav", "ogg", "opus"});
    /**
     * From API 33 the granular media-read permissions apply; older versions use the broad
     * external-storage read and write pair.
     */
    public static final List permissions = Build.VERSION.SDK_INT >= 33 ? g_2.o0(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}) : g_2.o0(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    public static a_2 loader = null;
}
