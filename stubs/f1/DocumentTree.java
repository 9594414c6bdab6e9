// Stand-in: androidx.documentfile.provider.DocumentFile under the name the code calls (a small view of one,
// as DocumentFile cannot be subclassed outside its package): c = fromTreeUri, h = listFiles, a = isFile.
package f1;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class DocumentTree {
    public final DocumentFile file;

    public DocumentTree(DocumentFile file) {
        this.file = file;
    }

    /** fromTreeUri */
    public static DocumentTree c(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
        return file == null ? null : new DocumentEntry(file);
    }

    /** listFiles; each child a DocumentEntry, as tree listings are. */
    public DocumentTree[] h() {
        DocumentFile[] children = file.listFiles();
        DocumentTree[] result = new DocumentTree[children.length];
        for (int i = 0; i < children.length; i++) {
            result[i] = new DocumentEntry(children[i]);
        }
        return result;
    }

    /** isFile */
    public boolean a() {
        return file.isFile();
    }
}
