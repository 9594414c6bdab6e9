// Stand-in: androidx.documentfile.provider.TreeDocumentFile under the name the code calls; c = its Uri.
package f1;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class DocumentEntry extends DocumentTree {
    /** uri */
    public final Uri c;

    public DocumentEntry(DocumentFile file) {
        super(file);
        this.c = file.getUri();
    }
}
