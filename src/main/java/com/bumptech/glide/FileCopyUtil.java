/*
 * Static wrapper around Commons IO FileUtils.copyFile. It prints and swallows IOException, so
 * callers learn nothing of a failure from the call.
 */
package com.bumptech.glide;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/** File copy of the status auto-saver. */
public final class FileCopyUtil {
    /**
     * Not instantiable; only the static method is meant for use.
     */
    private FileCopyUtil() {
    }

    /** Copies source to destination, keeping its date; a failure is only printed. */
    public static void copy(File source, File destination) {
        try {
            FileUtils.copyFile(source, destination);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
