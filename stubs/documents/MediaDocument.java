// Stand-in: androidx.documentfile.provider.DocumentFile under the name the code calls (see StorageDocument):
// fromUri opens the folder the Uri names as a document tree, children() lists it, size() and name() are
// length() and getName().
package documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class MediaDocument {
    public final DocumentFile file;

    public MediaDocument(DocumentFile file) {
        this.file = file;
    }

    /**
     * fromTreeUri as documentfile 1.0.1 and later read it: a tree Uri naming a document inside the
     * tree (.../tree/T/document/D) opens D; the served 1.0.0 opens the tree's root T, and only its
     * package can build a tree document for D.
     */
    public static MediaDocument fromUri(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
        if (DocumentsContract.isDocumentUri(context, treeUri)) {
            try {
                Constructor<?> tree = Class.forName("androidx.documentfile.provider.TreeDocumentFile")
                        .getDeclaredConstructor(DocumentFile.class, Context.class, Uri.class);
                tree.setAccessible(true);
                file = (DocumentFile) tree.newInstance(null, context, treeUri);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Where DocumentFile.fromTreeUri gives null, as below API 21, this throws
        // IllegalArgumentException instead of returning null.
        if (file == null) {
            throw new IllegalArgumentException("Not a document tree: " + treeUri);
        }
        return new MediaDocument(file);
    }

    public List<MediaDocument> children() {
        List<MediaDocument> children = new ArrayList<>();
        for (DocumentFile child : file.listFiles()) {
            children.add(new MediaDocument(child));
        }
        return children;
    }

    public long size() {
        return file.length();
    }

    public String name() {
        return file.getName();
    }
}
