/*
 * Holds one saved media entry as an immutable value: its content uri, an optional delete uri and
 * file path, whether it is a video, the video icon's visibility, and the source Glide loads.
 * errorImage, isDownloaded and isSelected are set by the constructor alone. equals and hashCode
 * cover all nine fields, so two models built from equal arguments are equal.
 */
package app.saved.actions;

import android.net.Uri;

import bc.k0_2;

import com.altevel.delta.status.saver.R;

public final class SavedDataModel {
    public final Uri uri;
    /**
     * deleteUri and filePath may be null. Only uri and glideUri go through the k0_2.n check.
     */
    public final Uri deleteUri;
    public final String filePath;
    public final boolean isVideoFile;
    /**
     * Stored as given and compared by value in equals.
     */
    public final int videoIconVisibility;
    /**
     * Typed Object so that any source Glide accepts fits. hashCode calls its hashCode directly, so
     * it must not be null.
     */
    public final Object glideUri;
    public final int errorImage;
    public final boolean isDownloaded;
    public final boolean isSelected;

    public SavedDataModel(Uri uri, Uri deleteUri, String filePath, boolean isVideoFile, int videoIconVisibility, Object glideUri) {
        k0_2.n(uri, "uri");
        k0_2.n(glideUri, "glideUri");
        this.uri = uri;
        this.deleteUri = deleteUri;
        this.filePath = filePath;
        this.isVideoFile = isVideoFile;
        this.videoIconVisibility = videoIconVisibility;
        this.glideUri = glideUri;
        // These three fields are final and always get these values, so no instance differs in
        // errorImage, isDownloaded or isSelected.
        this.errorImage = R.drawable.bg_audio_saved;
        this.isDownloaded=false;
        this.isSelected=false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SavedDataModel)) return false;
        SavedDataModel that = (SavedDataModel) o;
        // Reference fields are compared through k0_2.f; primitive fields are compared with !=.
        if (!k0_2.f(uri, that.uri)) return false;
        if (!k0_2.f(deleteUri, that.deleteUri)) return false;
        if (!k0_2.f(filePath, that.filePath)) return false;
        if (isVideoFile != that.isVideoFile) return false;
        if (videoIconVisibility != that.videoIconVisibility) return false;
        if (!k0_2.f(glideUri, that.glideUri)) return false;
        if (errorImage != that.errorImage) return false;
        if (isDownloaded != that.isDownloaded) return false;
        return isSelected == that.isSelected;
    }

    @Override
    public int hashCode() {
        // deleteUri and filePath may be null, so a null one contributes 0, consistent with equals
        // accepting nulls.
        int result = uri.hashCode();
        result = 31 * result + (deleteUri != null ? deleteUri.hashCode() : 0);
        result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
        result = 31 * result + (isVideoFile ? 1 : 0);
        result = 31 * result + videoIconVisibility;
        // Each step multiplies the running value by 31 before adding the next field, so the order
        // of fields changes the result.
        result = 31 * result + glideUri.hashCode();
        result = 31 * result + errorImage;
        result = 31 * result + (isDownloaded ? 1 : 0);
        result = 31 * result + (isSelected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; fields that are null print as null.
        return "SavedDataModel(uri=" + uri + ", deleteUri=" + deleteUri + ", filePath=" + filePath + ", isVideoFile=" + isVideoFile + ", videoIconVisibility=" + videoIconVisibility + ", glideUri=" + glideUri + ", errorImage=" + errorImage + ", isDownloaded=" + isDownloaded + ", isSelected=" + isSelected + ")";
    }
}
