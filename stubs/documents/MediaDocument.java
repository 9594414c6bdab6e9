// Stand-in: androidx.documentfile.provider.DocumentFile under the name the code calls (see StorageDocument):
// fromUri opens the folder the Uri names as a document tree, children() lists it, size() and name() are
// length() and getName().
package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.util.ArrayList;
import java.util.List;

public final class MediaDocument {
    public final DocumentFile file;

    public MediaDocument(DocumentFile file) {
        this.file = file;
    }

    public static MediaDocument fromUri(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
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
