/*
 * Unrelated static helpers in one class, none holding state: a SavedStateHandle factory delegating
 * to lifecycle, the saved-status folder path under public Downloads, a Uri-to-path resolver, and a
 * copy-into-folder helper. Each call works only from its arguments and the platform's storage
 * roots.
 */
package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * R8-merged statics: the app's path helpers (save folder, file path of a Uri, copy into a folder)
 * and lifecycle's SavedStateHandleSupport.createSavedStateHandle. Its Media3 TraceUtil members are
 * used only by CodecRequestTracker, which only lottie/cache uses, and are not written.
 */
public final class d_2 {
    private d_2() {
    }

    /** SavedStateHandleSupport.createSavedStateHandle. */
    public static SavedStateHandle h(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }

    /** The folder saved statuses go to (Downloads/All Status Saver Pro/Saved Status/WStatus/). */
    public static String o() {
        // The path ends in a separator, so a file name can be appended directly. The folder itself
        // is not created here.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator
                + "All Status Saver Pro" + File.separator + "Saved Status" + File.separator + "WStatus" + File.separator;
    }

    /**
     * File-system path of a Uri: file Uris give their path, primary external-storage documents and
     * trees map onto external storage, other content Uris are asked for their _data column; null
     * when none of these gives one.
     */
    public static String p(Context context, Uri uri) {
        // uri must be non-null, since getScheme is called on it first.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The authority is tested before the scheme, and both document and tree Uris are accepted;
        // a tree Uri supplies its tree document id.
        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String documentId = DocumentsContract.isDocumentUri(context, uri) ? DocumentsContract.getDocumentId(uri)
                    : DocumentsContract.getTreeDocumentId(uri);
            String[] parts = documentId.split(":", 2);
            // Example: "primary:Download/x" gives the root plus "/Download/x". Both "primary:" and
            // "primary" give the root itself. Any other volume gives null.
            if ("primary".equalsIgnoreCase(parts[0])) {
                String root = Environment.getExternalStorageDirectory().getPath();
                return parts.length > 1 && !parts[1].isEmpty() ? root + File.separator + parts[1] : root;
            }
            return null;
        }
        if ("content".equals(uri.getScheme())) {
            // Reads column 0, which is DATA because it is the only projected column. Any runtime
            // failure of the query yields null instead of propagating.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** Copies a file into a folder under its own name, replacing a file of that name; returns the copy. */
    public static File f(File source, File folder) {
        // Example: source /a/b.mp4 with folder /c gives /c/b.mp4. With overwrite true, an existing
        // file there is replaced. copyTo uses an 8 KiB buffer and returns the target; a missing
        // source or a failed write throws to the caller, unlike FileCopyUtil.
        File target = new File(folder, source.getName());
        return FilesKt.copyTo(source, target, true, 8 * 1024);
    }
}
