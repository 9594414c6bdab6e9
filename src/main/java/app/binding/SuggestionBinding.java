/*
 * Binds the suggestion form: the array from C0, sized 14 and keyed by viewIds, is cast slot by
 * slot into SuggestionBaseBinding. The root is then tagged with this object under
 * R.id.dataBinding, and A0 stores 0x2 in dirtyFlags before calling D0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.altevel.delta.status.saver.R;

public final class SuggestionBinding extends SuggestionBaseBinding {
    /**
     * Slots 3, 4, 5, 7 and 8 are looked up but not passed on. This map has no include slot, so no
     * NativeAdBinding2 is bound.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topView, 1);
        viewIds.put(R.id.icBackArrow, 2);
        viewIds.put(R.id.txtSetting, 3);
        viewIds.put(R.id.txtRepeater, 4);
        viewIds.put(R.id.txtWhatWouldYouLike, 5);
        viewIds.put(R.id.edDetails, 6);
        viewIds.put(R.id.txtAttachment, 7);
        viewIds.put(R.id.txtUploadRelatedFiles, 8);
        viewIds.put(R.id.icAddAttachment, 9);
        viewIds.put(R.id.edUploadFiles, 10);
        viewIds.put(R.id.suggestionRecyclerView, 11);
        viewIds.put(R.id.txtUploadFiles, 12);
        viewIds.put(R.id.btnSubmitSuggestion, 13);
    }

    public SuggestionBinding(View root) {
        this(root, C0(root, 14, null, viewIds));
    }

    private SuggestionBinding(View root, Object[] bindings) {
        // Slot 10 (edUploadFiles) becomes uploadFilesView and slot 12 (txtUploadFiles) becomes
        // uploadFilesText; an empty slot leaves its field null.
        super(null, root,
            (MaterialButton) bindings[13],
            (AppCompatEditText) bindings[6],
            (View) bindings[10],
            (AppCompatImageView) bindings[9],
            (AppCompatImageView) bindings[2],
            (RecyclerView) bindings[11],
            (View) bindings[1],
            (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        A0();
    }

    @Override
    public final void A0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        D0();
    }

    /**
     * Reads under the same lock that A0 and w0 write under, so these methods do not see a
     * half-written 64-bit value.
     */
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
