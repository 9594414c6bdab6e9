/*
 * Builds the progress list binding from an inflated view. mapBindings fills a six-slot array from
 * VIEW_IDS, four slots go to ProgressListBinding and the warning icon is only type-checked. The
 * binding then clears the root's plain tag, tags itself on the view and marks itself dirty. The
 * three overrides share mDirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;

import core.ViewBinding;

public final class ProgressListFragmentBinding extends ProgressListBinding {
    /**
     * Five child ids to slots 1 to 5; savedImagesRecyclerView fills slot 4 and progressBar slot 5.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.constraintLayout, 1);
        sparseIntArray.put(R.ViewIds.iconWarning, 2);
        sparseIntArray.put(R.ViewIds.txtWhatsAppNotInstalled, 3);
        sparseIntArray.put(R.ViewIds.savedImagesRecyclerView, 4);
        sparseIntArray.put(R.ViewIds.progressBar, 5);
    }

    public ProgressListFragmentBinding(View view) {
        // 6 slots: the unlisted root at 0 and the five mapped ids.
        this(view, ViewBinding.mapBindings(view, 6, null, VIEW_IDS));
    }

    private ProgressListFragmentBinding(View view, Object[] bindings) {
        // Slot 1, an inner layout rather than the slot 0 root, becomes the base root field.
        // Slot 3 is the not-installed text, kept as the base emptyText field.
        super(null, view, (ConstraintLayout) bindings[1], (ProgressBar) bindings[5],
                (RecyclerView) bindings[4], (TextView) bindings[3]);
        // type check on a view the base class does not keep
        AppCompatImageView warningIcon = (AppCompatImageView) bindings[2];
        // All bits set until invalidateAll, three lines below, replaces them with the mask 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds the inflated view fetch this binding by the dataBinding tag key.
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override // core.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Because 2 is written under the lock before requestRebind, a hasPendingBindings call
            // from another thread already sees pending work.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // core.ViewBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // core.ViewBinding
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
