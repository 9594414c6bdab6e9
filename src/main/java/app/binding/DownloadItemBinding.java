/*
 * Binds the download row: the array from C0, sized 7 and keyed by viewIds, is cast slot by slot
 * into DownloadBaseBinding. The root is then tagged with this object, and A0 marks the binding
 * dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.altevel.delta.status.saver.R;

public final class DownloadItemBinding extends DownloadBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view5, 1);
        viewIds.put(R.id.fileNameText, 2);
        viewIds.put(R.id.download_progressBar, 3);
        viewIds.put(R.id.wait_download, 4);
        viewIds.put(R.id.download_progress_text, 5);
        viewIds.put(R.id.stopDownloadText, 6);
    }

    public DownloadItemBinding(View root) {
        this(root, C0(root, 7, null, viewIds));
    }

    private DownloadItemBinding(View root, Object[] bindings) {
        // Going by the slots, titleText receives download_progress_text, fileNameText receives
        // fileNameText, sizeText receives stopDownloadText, and waitView receives view5.
        super(null, root,
            (CircularProgressIndicator) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[6],
            (View) bindings[1],
            (ProgressBar) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        A0();
    }

    @Override
    public final void A0() {
        synchronized (this) {
            // This binding stores 0x1 where the others here store 0x2; z0 reports true for it, and
            // false once w0 stores 0.
            dirtyFlags = 0x1L;
        }
        D0();
    }

    @Override
    public final boolean z0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public final void w0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
