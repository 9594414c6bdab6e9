// Stand-in: androidx.documentfile.provider.DocumentFile under the name the code calls. DocumentFile cannot
// be subclassed outside its package, so this is a small view of one, handing every call on to it.
package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class StorageDocument {
    public final DocumentFile file;

    public StorageDocument(DocumentFile file) {
        this.file = file;
    }

    public static StorageDocument fromTreeUri(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
        return file == null ? null : new TreeDocument(file);
    }

    /** The children; each one a TreeDocument, as tree listings are. */
    public StorageDocument[] listFiles() {
        DocumentFile[] children = file.listFiles();
        StorageDocument[] result = new StorageDocument[children.length];
        for (int i = 0; i < children.length; i++) {
            // Children of a raw, file-backed DocumentFile are wrapped as TreeDocument too, though
            // the library lists them as raw documents.
            result[i] = new TreeDocument(children[i]);
        }
        return result;
    }

    public long length() {
        return file.length();
    }
}
