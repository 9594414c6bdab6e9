/*
 * Value holder for one image entry: its Uri, an optional File and name, and the two drawable
 * resource ids and the downloaded flag that describe its download button. equals, hashCode and
 * toString cover all six fields, including the three mutable ones, which
 * ImageDownloadStateCoroutine rewrites when it applies the downloaded state.
 */
package app.imagepreview;

import android.net.Uri;

import java.io.File;

import support.Guards;

public final class ImageDataModel {
   public final String fileName;
   public final File file;
   public int downloadBgRes;
   public boolean isDownloaded;
   public final Uri uri;
   public int downloadImageRes;

   /**
    * uri must be non-null; file and fileName may be null. isDownloaded is not a constructor
    * parameter and always starts false.
    */
   public ImageDataModel(Uri uri, File file, String fileName, int downloadBgRes, int downloadImageRes) {
      Guards.requireParam(uri, "uri");
      this.uri = uri;
      this.file = file;
      this.fileName = fileName;
      this.downloadBgRes = downloadBgRes;
      this.downloadImageRes = downloadImageRes;
      this.isDownloaded = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageDataModel)) {
         return false;
      } else {
         ImageDataModel model = (ImageDataModel)other;
         if (!Guards.equal(this.uri, model.uri)) {
            return false;
         } else if (!Guards.equal(this.file, model.file)) {
            return false;
         } else if (!Guards.equal(this.fileName, model.fileName)) {
            return false;
         } else if (this.downloadBgRes != model.downloadBgRes) {
            return false;
         } else if (this.downloadImageRes != model.downloadImageRes) {
            return false;
         } else {
            return this.isDownloaded == model.isDownloaded;
         }
      }
   }

   /**
    * A 31-multiplier chain in which a null file or name counts as 0, with a final +1 when
    * downloaded. Example: a uri hash of 1 with nulls and zero ids gives 28,629,151, or 28,629,152
    * if downloaded. Because mutable fields feed the hash, an instance changed while it is a hash
    * key is no longer found.
    */
   @Override
   public final int hashCode() {
      int result = this.uri.hashCode() * 31;
      File file = this.file;
      result = (result + (file == null ? 0 : file.hashCode())) * 31;
      String fileName = this.fileName;
      result = (((result + (fileName != null ? fileName.hashCode() : 0)) * 31 + this.downloadBgRes) * 31 + this.downloadImageRes) * 31;
      int downloaded = this.isDownloaded ? 1 : 0;
      return result + (downloaded != 0 ? 1 : downloaded);
   }

   @Override
   public final String toString() {
      // The labels differ from the field names: file prints as filePath and the resource ids as
      // downloadBG and downloadImage.
      StringBuilder builder = new StringBuilder("ImageDataModel(uri=");
      builder.append(this.uri);
      builder.append(", filePath=");
      builder.append(this.file);
      builder.append(", fileName=");
      builder.append(this.fileName);
      builder.append(", downloadBG=");
      builder.append(this.downloadBgRes);
      builder.append(", downloadImage=");
      builder.append(this.downloadImageRes);
      builder.append(", isDownloaded=");
      builder.append(this.isDownloaded);
      builder.append(')');
      return builder.toString();
   }
}
