/*
 * Value pair of a file and its display name, compared and hashed by both fields.
 * LoadSavedFilesCoroutine reads the absolute path and the fileName from it to build saved items.
 */
package app.shorts;

import core.CoreUtils;

import java.io.File;

public final class SavedFile {
    public final String fileName;
    public final File file;

    public SavedFile(final File file, final String fileName) {
        this.fileName = fileName;
        this.file = file;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedFile)) {
            return false;
        }
        final SavedFile other1 = (SavedFile) other;
        // Two instances are equal only when both fileName and file match; the identity check above
        // returns early for the same object.
        if (!CoreUtils.areEqual(this.fileName, other1.fileName)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.file, other1.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash alike; a null
        // fileName or file throws NullPointerException here.
        return this.file.hashCode() + (this.fileName.hashCode() * 31);
    }

    public final String toString() {
        return "SavedDataClass(fileName=" + this.fileName + ", file=" + this.file + ")";
    }
}
