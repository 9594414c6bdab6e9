/*
 * Maps a Uri to a file-system path by scheme. File Uris give their path directly. Primary-volume
 * documents of the external-storage provider map under the external storage root. Other content
 * Uris are queried for the media store's DATA column. Every unmatched or failing case returns
 * null.
 */
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/** File path behind a Uri, for the media sort. */
public final class UriPaths {
    private static final String EXTERNAL_STORAGE = "com.android.externalstorage.documents";

    private UriPaths() {
    }

    /**
     * The path of a file Uri; of a document on the primary external storage; or, for other
     * content Uris, the path the media store records. Null when none is known.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        // Example: the document id "primary:DCIM/a.jpg" splits at the first colon into "primary"
        // and "DCIM/a.jpg", giving the external storage root plus "/DCIM/a.jpg". An id on another
        // volume, or one without a colon, yields null.
        if (EXTERNAL_STORAGE.equals(uri.getAuthority()) && DocumentsContract.isDocumentUri(context, uri)) {
            String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
            if (parts.length == 2 && "primary".equalsIgnoreCase(parts[0])) {
                return Environment.getExternalStorageDirectory() + "/" + parts[1];
            }
            return null;
        }
        String[] columns = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path. A provider that rejects the query
        // throws a runtime exception, as does getColumnIndexOrThrow when the column is missing;
        // either is printed and turned into null.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
