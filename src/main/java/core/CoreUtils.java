/*
 * Static helpers: pass-throughs to Kotlin's null, equality, Result and lateinit checks, a share
 * call forwarded to common.Checks, and the scan that builds the shorts list. loadSavedFiles reads
 * one subfolder of the public Downloads folder, keeps only matching names, orders them by
 * modification time and wraps each File with its name.
 */
package core;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.shorts.SavedFile;
import common.Checks;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics and Result helpers merged with the shorts screen's statics: the list of
 * saved shorts and the share of one file.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws the exception held by result when it is a Result failure; otherwise it returns.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void shareFile(Context context, Uri uri) {
        Checks.shareFile(context, uri);
    }

    /** Shorts saved in the app's save folder (names ending in "_short.mp4"), newest first. */
    public static List<SavedFile> loadSavedFiles() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "All Status Saver Pro" + File.separator + "Saved Status" + File.separator + "WStatus");
        // listFiles returns null when the folder does not exist or cannot be read; that case
        // yields an empty list rather than an error.
        File[] files = folder.listFiles((dir, name) -> name.endsWith("_short.mp4"));
        List<SavedFile> saved = new ArrayList<>();
        if (files == null) {
            return saved;
        }
        // Comparing b before a sorts in descending order: a file modified at time 2000 comes
        // before one modified at 1000.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            saved.add(new SavedFile(file, file.getName()));
        }
        return saved;
    }
}
