/*
 * Value object for a file path plus two ints named downloadBG and downloadImage. equals and
 * hashCode use all three fields. Both ints are mutable, so changing them changes equality and the
 * hash.
 */
package dashboard;

import bc.k0_2;

import dispatch.StringUtils;

public final class OlderFileModel {
    public final String filePath;
    public int downloadBG;
    public int downloadImage;

    public OlderFileModel(String filePath, int downloadBG, int downloadImage) {
        this.filePath = filePath;
        this.downloadBG = downloadBG;
        this.downloadImage = downloadImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OlderFileModel)) {
            return false;
        }
        OlderFileModel olderFileModel = (OlderFileModel) other;
        if (!k0_2.f(this.filePath, olderFileModel.filePath) || this.downloadBG != olderFileModel.downloadBG || this.downloadImage != olderFileModel.downloadImage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // filePath must be non-null here, since its hashCode is called directly. For example, path
        // "a" (hash 97) with BG 1 and image 2 gives (97*31+1)*31+2 = 93250.
        return (((this.filePath.hashCode() * 31) + this.downloadBG) * 31) + this.downloadImage;
    }

    @Override
    public final String toString() {
        String path = this.filePath;
        int background = this.downloadBG;
        // The text is labelled OlderModel rather than the class's own name.
        return StringUtils.finishWith(new StringBuilder("OlderModel(filePath=").append(path).append(", downloadBG=").append(background).append(", downloadImage="), this.downloadImage, ")");
    }
}
