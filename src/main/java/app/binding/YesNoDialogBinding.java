/*
 * Builds the yes/no dialog binding from an inflated view. mapBindings fills a four-slot array from
 * VIEW_IDS, the no and yes texts go to YesNoBinding and the question text is only type-checked.
 * The binding then tags itself on the view and marks itself dirty through mDirtyFlags, guarded by
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altevel.delta.status.saver.R;

import core.ViewBinding;

public final class YesNoDialogBinding extends YesNoBinding {
    /**
     * Slots: 1 textDoYouWant, 2 no, 3 yes; slot 0, the root ConstraintLayout, is unlisted.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.textDoYouWant, 1);
        sparseIntArray.put(R.ViewIds.no, 2);
        sparseIntArray.put(R.ViewIds.yes, 3);
    }

    public YesNoDialogBinding(View view) {
        this(view, ViewBinding.mapBindings(view, 4, null, VIEW_IDS));
    }

    private YesNoDialogBinding(View view, Object[] bindings) {
        // Slot 2 (no) becomes noButton and slot 3 (yes) becomes yesButton; swapping them would
        // swap the buttons' roles.
        super(null, view, (TextView) bindings[2], (TextView) bindings[3]);
        // type check on a view the base class does not keep
        TextView questionText = (TextView) bindings[1];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override // core.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 2 marks full invalidation; hasPendingBindings reports true until
            // clearDirtyFlags writes zero.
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
