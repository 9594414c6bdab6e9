/*
 * Binds the permission screen. The id table gives mapBindings eight slots, and only slot 6
 * (btnDone) and slot 7 (txtSkip) reach PermissionBindingBase, as doneButton and skipText.
 * Construction then clears the slot-0 view's plain tag, stores the binding on the root under the
 * dataBinding key and marks it dirty; executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.altevel.delta.status.saver.R;
import a1.ViewDataBinding;

public final class PermissionBinding extends PermissionBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.guideline10, 1);
        sViewsWithIds.put(R.ViewIds.guideline90, 2);
        sViewsWithIds.put(R.ViewIds.imgFolderIcon, 3);
        sViewsWithIds.put(R.ViewIds.txtStoragePermission, 4);
        sViewsWithIds.put(R.ViewIds.txtNeedPermission, 5);
        sViewsWithIds.put(R.ViewIds.btnDone, 6);
        sViewsWithIds.put(R.ViewIds.txtSkip, 7);
    }

    public PermissionBinding(View root) {
        // 8 is slot 0 plus the seven numbered ids 1 to 7.
        this(root, ViewDataBinding.mapBindings(root, 8, null, sViewsWithIds));
    }

    private PermissionBinding(View root, Object[] bindings) {
        super(null, root
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag stays nonzero until executeBindings runs, so hasPendingBindings reports
            // true right after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
