/*
 * A comparator whose rule is fixed by kind. Kind 10 compares names with case ignored, and every
 * other kind compares file lengths.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * File orders of the media sort: kind 10 by name (case ignored), kind 11 by size, smallest first.
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        if (kind == 10) {
            return first.getName().compareToIgnoreCase(second.getName());
        }
        // File.length() is 0 for a missing file, so missing files sort with the empty ones first.
        return Long.compare(first.length(), second.length());
    }
}
