/*
 * Builds a concrete color picker binding from an inflated view. mapBindings fills a five-slot
 * array using VIEW_IDS, the slots are cast into the ColorPickerBinding fields, and the binding
 * tags itself onto the view. A dirty-flag long, read and written under the instance lock, tracks
 * pending work: invalidateAll sets it, clearDirtyFlags zeroes it and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.altevel.delta.status.saver.R;

import core.ViewBinding;

public final class ColorPickerFragmentBinding extends ColorPickerBinding {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 has no entry and is passed
     * on as the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.view6, 1);
        sparseIntArray.put(R.ViewIds.doneText, 2);
        sparseIntArray.put(R.ViewIds.textInputEditText, 3);
        sparseIntArray.put(R.ViewIds.color_seek_bar, 4);
    }

    public ColorPickerFragmentBinding(View view) {
        // 5 is the array length: the unlisted slot 0 plus the four mapped ids.
        this(view, ViewBinding.mapBindings(view, 5, null, VIEW_IDS));
    }

    private ColorPickerFragmentBinding(View view, Object[] bindings) {
        // Slot 2, keyed by doneText, becomes cardView, and slot 1, keyed by view6, becomes
        // doneView; a view of another type fails here with a ClassCastException.
        super(null, view, (ColorSeekBar) bindings[4], (CardView) bindings[2], (ConstraintLayout) bindings[0], (EditText) bindings[3], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the root layout's plain tag; the binding is kept under a keyed tag on the next
        // line.
        this.root.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Called last, once the tag is set, so the rebind request comes from a fully built
        // binding.
        invalidateAll();
    }

    @Override // core.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
            this.mDirtyFlags = 0;
        }
    }
}
