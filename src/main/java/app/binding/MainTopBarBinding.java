/*
 * Builds the main top bar binding from an inflated view. mapBindings fills an eight-slot array
 * from VIEW_IDS, the slots are reordered into MainTabsBinding's constructor, and the root's plain
 * tag is cleared before the binding tags itself onto the view. mDirtyFlags, guarded by the
 * instance lock, is set by invalidateAll, cleared by clearDirtyFlags and tested by
 * hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.altevel.delta.status.saver.R;

import core.ViewBinding;

public final class MainTopBarBinding extends MainTabsBinding {
    /**
     * Maps child ids to slots 1 to 7; slot 0 is not listed and is cast as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.topView, 1);
        sparseIntArray.put(R.ViewIds.icBackArrow, 2);
        sparseIntArray.put(R.ViewIds.txtTitle, 3);
        sparseIntArray.put(R.ViewIds.switchTurnTop, 4);
        sparseIntArray.put(R.ViewIds.txtWhichWhatsApp, 5);
        sparseIntArray.put(R.ViewIds.tabLayout, 6);
        sparseIntArray.put(R.ViewIds.viewPager2, 7);
    }

    public MainTopBarBinding(View view) {
        // 8 is the slot count: slot 0 plus the seven mapped ids.
        this(view, ViewBinding.mapBindings(view, 8, null, VIEW_IDS));
    }

    private MainTopBarBinding(View view, Object[] bindings) {
        // Slots are reordered to the base signature; for example, slot 2 (icBackArrow) goes first
        // as backArrow, and slot 1 (topView) goes fourth.
        super(null, view, (AppCompatImageView) bindings[2], (SwitchCompat) bindings[4], (TabLayout) bindings[6], (View) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (ViewPager2) bindings[7]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key, so code holding only the view can fetch
        // it.
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override // core.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This binding marks full invalidation with 2, where the color picker and privacy
            // bindings use 1; any non-zero value reads as pending.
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
