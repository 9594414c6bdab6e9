// Stand-in: androidx.documentfile.provider.TreeDocumentFile under the name the code calls; uri is its document Uri.
package documents;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class TreeDocument extends StorageDocument {
    public final Uri uri;

    public TreeDocument(DocumentFile file) {
        super(file);
        this.uri = file.getUri();
    }
}
