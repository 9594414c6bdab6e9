/*
 * Data model for one video row: its uri, file and name, plus mutable display state. equals and
 * hashCode cover all six fields.
 */
package app.video;

import android.net.Uri;

import runtime.Intrinsics;

import java.io.File;

public final class VideoDataModel {
    public final Uri uri;
    public final File file;
    public final String fileName;
    public int downloadBgRes;
    public int downloadIconRes;
    public boolean downloaded;

    /**
     * Every item starts not downloaded; uri must be non-null, while file and fileName may be null.
     */
    public VideoDataModel(Uri uri, File file, String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.file = file;
        this.fileName = str;
        this.downloadBgRes = i;
        this.downloadIconRes = i2;
        this.downloaded = false;
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: file prints as filePath, and downloaded as
        // isDownloaded.
        int i = this.downloadBgRes;
        int i2 = this.downloadIconRes;
        boolean z = this.downloaded;
        return "VideoDataModel(uri=" + this.uri + ", filePath=" + this.file + ", fileName=" + this.fileName + ", downloadBG=" + i
                + ", downloadImage=" + i2 + ", isDownloaded=" + z + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoDataModel)) {
            return false;
        }
        VideoDataModel videoDataModel = (VideoDataModel) obj;
        return Intrinsics.areEqual(this.uri, videoDataModel.uri) && Intrinsics.areEqual(this.file, videoDataModel.file) && Intrinsics.areEqual(this.fileName, videoDataModel.fileName) && this.downloadBgRes == videoDataModel.downloadBgRes && this.downloadIconRes == videoDataModel.downloadIconRes && this.downloaded == videoDataModel.downloaded;
    }

    /**
     * Combines the fields with multiplier 31, with a null file or name adding 0. The hash depends
     * on the mutable resources and flag, so it changes when they change.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        File file = this.file;
        int hashCode2 = (hashCode + (file == null ? 0 : file.hashCode())) * 31;
        String str = this.fileName;
        int m = (((hashCode2 + (str != null ? str.hashCode() : 0)) * 31 + this.downloadBgRes) * 31 + this.downloadIconRes) * 31;
        int i = this.downloaded ? 1 : 0;
        // i is only 0 or 1, so this adds 1 for a downloaded item and 0 otherwise.
        return m + (i != 0 ? 1 : i);
    }
}
