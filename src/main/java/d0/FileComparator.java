/*
 * Orders mixed file entries by modification time, newest first. compare does not read kind, so
 * every instance sorts the same way.
 */
package d0;

import androidx.documentfile.provider.DocumentFile;

import f1.DocumentTree;

import java.io.File;
import java.util.Comparator;

/**
 * File order of the older-status service; kind 9 puts the newest file (last modified) first.
 * Entries are documents (DocumentTree or DocumentFile) or Files.
 */
public final class FileComparator implements Comparator<Object> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Second before first gives descending order: entries modified at times 200 and 100 come
        // out with the 200 entry first.
        return Long.compare(lastModified(second), lastModified(first));
    }

    private static long lastModified(Object file) {
        if (file instanceof DocumentTree) {
            return ((DocumentTree) file).file.lastModified();
        }
        if (file instanceof DocumentFile) {
            return ((DocumentFile) file).lastModified();
        }
        // Any other object counts as time 0 and sorts last; File.lastModified also returns 0 for a
        // missing file.
        return file instanceof File ? ((File) file).lastModified() : 0L;
    }
}
