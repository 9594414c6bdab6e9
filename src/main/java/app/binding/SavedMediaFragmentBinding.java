/*
 * Builds the saved media binding from an inflated view. mapBindings fills a thirteen-slot array
 * from VIEW_IDS; nine slots are reordered into SavedMediaBinding's constructor, and four icon and
 * text slots are only type-checked. The binding then clears the root's plain tag, tags itself on
 * the view and marks itself dirty. The three overrides read and write mDirtyFlags under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.altevel.delta.status.saver.R;

import core.ViewBinding;

public final class SavedMediaFragmentBinding extends SavedMediaBinding {
    /**
     * Twelve child ids to slots 1 to 12; the root at slot 0 is unlisted, and slot numbers follow
     * this table, not the base field order.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.layoutAll, 1);
        sparseIntArray.put(R.ViewIds.layoutImages, 2);
        sparseIntArray.put(R.ViewIds.layoutVideosSaved, 3);
        sparseIntArray.put(R.ViewIds.layoutAudioSaved, 4);
        sparseIntArray.put(R.ViewIds.savedImagesRecyclerView, 5);
        sparseIntArray.put(R.ViewIds.permissionLayout, 6);
        sparseIntArray.put(R.ViewIds.iconWarning, 7);
        sparseIntArray.put(R.ViewIds.txtWhatsAppNotInstalled, 8);
        sparseIntArray.put(R.ViewIds.btnAllowPermission, 9);
        sparseIntArray.put(R.ViewIds.noDataLayout, 10);
        sparseIntArray.put(R.ViewIds.iconNoMedia, 11);
        sparseIntArray.put(R.ViewIds.txtNoMedia, 12);
    }

    public SavedMediaFragmentBinding(View view) {
        // 13 = the root slot plus the twelve mapped ids.
        this(view, ViewBinding.mapBindings(view, 13, null, VIEW_IDS));
    }

    private SavedMediaFragmentBinding(View view, Object[] bindings) {
        // Reordered to the base signature: slot 1 (layoutAll), then slot 4 (layoutAudioSaved),
        // slot 2 (layoutImages) and slot 3 (layoutVideosSaved); slot 0 serves both as rootLayout
        // and for the tag reset below.
        super(null, view, (MaterialButton) bindings[9], (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[1], (MaterialButton) bindings[4],
                (MaterialButton) bindings[2], (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[5]);
        // type checks on views the base class does not keep
        AppCompatImageView noMediaIcon = (AppCompatImageView) bindings[11];
        // Slots 7, 8, 11 and 12 are only cast; if the layout holds another view type there,
        // construction fails with a ClassCastException.
        AppCompatImageView warningIcon = (AppCompatImageView) bindings[7];
        TextView noMediaText = (TextView) bindings[12];
        TextView notInstalledText = (TextView) bindings[8];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key on the inflated view.
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override // core.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 2 marks full invalidation here; any non-zero value makes hasPendingBindings
            // true until clearDirtyFlags runs.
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
