/*
 * Binds the privacy layout's views onto ListItemBindingBase. mapBindings fills an eleven-slot
 * array from VIEW_IDS; seven slots are cast into the base constructor, and three more are cast
 * only as a type check. The binding then tags itself on the view and marks itself dirty.
 * invalidateAll, hasPendingBindings and clearDirtyFlags all read or write mDirtyFlags under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.altevel.delta.status.saver.R;

import core.ViewBinding;

public final class PrivacyBinding extends ListItemBindingBase {
    /**
     * Ten child ids mapped to slots 1 to 10; the root, cast from slot 0, has no entry.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.view2, 1);
        sparseIntArray.put(R.ViewIds.privacy_back, 2);
        sparseIntArray.put(R.ViewIds.textView8, 3);
        sparseIntArray.put(R.ViewIds.scrollView2, 4);
        sparseIntArray.put(R.ViewIds.imageView2, 5);
        sparseIntArray.put(R.ViewIds.view3, 6);
        sparseIntArray.put(R.ViewIds.radioButton, 7);
        sparseIntArray.put(R.ViewIds.view_for_click, 8);
        // cardView2 is cast to MaterialButton when passed to the base, so it must be one in the
        // layout.
        sparseIntArray.put(R.ViewIds.cardView2, 9);
        sparseIntArray.put(R.ViewIds.frameLayout, 10);
    }

    public PrivacyBinding(View view) {
        // 11 slots: slot 0 plus the ten mapped ids.
        this(view, ViewBinding.mapBindings(view, 11, null, VIEW_IDS));
    }

    private PrivacyBinding(View view, Object[] bindings) {
        // Base order: slot 9 (cardView2), 10 (frameLayout), 2 (privacy_back), 7 (radioButton, as
        // CheckBox), 1 (view2), 6 (view3), 8 (view_for_click, as TextView).
        super(null, view, (MaterialButton) bindings[9], (FrameLayout) bindings[10], (ImageView) bindings[2], (CheckBox) bindings[7], (View) bindings[1], (View) bindings[6], (TextView) bindings[8]);
        // type checks on views the base class does not keep
        ImageView imageView = (ImageView) bindings[5];
        ScrollView scrollView = (ScrollView) bindings[4];
        TextView textView = (TextView) bindings[3];
        // Slots 3, 4 and 5 are cast here only to fail fast on a type mismatch; the rest go to the
        // base class.
        // Set to all bits so nothing is treated as clean before invalidateAll runs.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key, so code holding only the root view can
        // reach it.
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override // core.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 1 is the one dirty bit this binding sets; hasPendingBindings stays true until
            // clearDirtyFlags writes zero.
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
            this.mDirtyFlags = 0L;
        }
    }
}
