// Stand-in: androidx.documentfile.provider.DocumentFile under the name the code calls (a small view of one,
// as DocumentFile cannot be subclassed outside its package): c = fromTreeUri, h = listFiles, a = isFile.
package f1;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.lang.reflect.Constructor;

public class DocumentTree {
    public final DocumentFile file;

    public DocumentTree(DocumentFile file) {
        this.file = file;
    }

    /**
     * fromTreeUri as documentfile 1.0.1 and later read it: a tree Uri naming a document inside the
     * tree (.../tree/T/document/D) opens D. The served 1.0.0 always opens the tree's root T, and
     * only its package can build a tree document for D.
     */
    public static DocumentTree c(Context context, Uri treeUri) {
        if (!DocumentsContract.isDocumentUri(context, treeUri)) {
            DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
            return file == null ? null : new DocumentEntry(file);
        }
        try {
            Constructor<?> tree = Class.forName("androidx.documentfile.provider.TreeDocumentFile")
                    .getDeclaredConstructor(DocumentFile.class, Context.class, Uri.class);
            tree.setAccessible(true);
            Uri document = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
            return new DocumentEntry((DocumentFile) tree.newInstance(null, context, document));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** listFiles; each child a DocumentEntry, as tree listings are. */
    public DocumentTree[] h() {
        DocumentFile[] children = file.listFiles();
        DocumentTree[] result = new DocumentTree[children.length];
        for (int i = 0; i < children.length; i++) {
            // Children of a raw, file-backed DocumentFile are wrapped as DocumentEntry too, though
            // the library lists them as raw documents.
            result[i] = new DocumentEntry(children[i]);
        }
        return result;
    }

    /** isFile */
    public boolean a() {
        return file.isFile();
    }
}
