/*
 * Immutable record pairing a File and a DocumentFile with video and audio flags. toString,
 * hashCode and equals build on these four fields. toString and hashCode also fold in two fixed
 * extra entries, while equals compares only the four fields, so two equal objects still hash
 * alike.
 */
package model.status;

import bc.k0_2;

import java.io.File;
import java.io.Serializable;

public final class Status implements Serializable {
    public final File file;
    public final androidx.documentfile.provider.DocumentFile docFile;
    public final boolean isVideo;
    public final boolean isAudio;

    /**
     * Either reference may be null; hashCode maps a null one to 0.
     */
    public Status(File file, androidx.documentfile.provider.DocumentFile docFile, boolean isVideo, boolean isAudio) {
        this.file = file;
        this.docFile = docFile;
        this.isVideo = isVideo;
        this.isAudio = isAudio;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Status(");
        builder.append("file=");
        builder.append(this.file);
        builder.append(", ");
        builder.append("docFile=");
        builder.append(this.docFile);
        builder.append(", ");
        builder.append("isVideo=");
        builder.append(this.isVideo);
        builder.append(", ");
        builder.append("isAudio=");
        builder.append(this.isAudio);
        // isDownloaded and isSaved are always false
        builder.append(", isDownloaded=false, isSaved=false)");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Worked example: a null file, a null docFile, isVideo true and isAudio false give 0, 0, 1
        // and 31, then the two fixed terms make 961 and 29791.
        int result = this.file == null ? 0 : this.file.hashCode();
        result = result * 31 + (this.docFile == null ? 0 : this.docFile.hashCode());
        result = result * 31 + (this.isVideo ? 1 : 0);
        result = result * 31 + (this.isAudio ? 1 : 0);
        // isDownloaded and isSaved are always false
        result = result * 31 + 0;
        result = result * 31 + 0;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Status)) {
            return false;
        } else {
            Status status = (Status) other;
            // Checks run in field order and return false at the first mismatch; the two references
            // go through k0_2.f, the flags are compared directly.
            if (!k0_2.f(this.file, status.file)) {
                return false;
            } else if (!k0_2.f(this.docFile, status.docFile)) {
                return false;
            } else if (this.isVideo != status.isVideo) {
                return false;
            } else {
                return this.isAudio == status.isAudio;
            }
        }
    }
}
