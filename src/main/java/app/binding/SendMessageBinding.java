/*
 * Binds the direct-message screen: the array from C0, sized 24 and keyed by viewIds, is cast slot
 * by slot into SendMessageBaseBinding, and five more slots are then copied into the base's label
 * fields. The root is then tagged with this object under R.id.dataBinding, and A0 stores 0x2 and
 * calls D0; z0 and w0 test and clear the flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.altevel.delta.status.saver.R;

/**
 * Send message binding; slots 4, 6, 9 and 17 are looked up but not kept, slots 19 to 23 fill the base's label fields.
 */
public final class SendMessageBinding extends SendMessageBaseBinding {

    /**
     * Highest slot is 23, matching the size 24 passed to C0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is the include handed to NativeAdBinding2.bind. Slot 0 is not in the map and is
        // read as the root ConstraintLayout.
        viewIds.put(R.id.add_text, 1);
        viewIds.put(R.id.topView, 2);
        viewIds.put(R.id.icBackArrow, 3);
        viewIds.put(R.id.txtChat, 4);
        viewIds.put(R.id.txtWithOutSaving, 5);
        viewIds.put(R.id.txtPhoneNumber, 6);
        viewIds.put(R.id.codePicker, 7);
        viewIds.put(R.id.edNumber, 8);
        viewIds.put(R.id.txtMessage, 9);
        viewIds.put(R.id.edMessage, 10);
        viewIds.put(R.id.btnBold, 11);
        viewIds.put(R.id.btnItalic, 12);
        viewIds.put(R.id.btnStrikeThrough, 13);
        viewIds.put(R.id.btnMonoSpace, 14);
        viewIds.put(R.id.btnWhatsApp, 15);
        viewIds.put(R.id.btnWhatsAppBusiness, 16);
        viewIds.put(R.id.guideline75, 17);
        viewIds.put(R.id.frameLayout, 18);
        viewIds.put(R.id.tvClearNumber, 19);
        viewIds.put(R.id.tvClearMessage, 20);
        viewIds.put(R.id.txtAppName, 21);
        viewIds.put(R.id.tvInviteNumber, 22);
        viewIds.put(R.id.tvTypeMessage, 23);
    }

    public SendMessageBinding(View root) {
        this(root, C0(root, 24, null, viewIds));
    }

    private SendMessageBinding(View root, Object[] bindings) {
        // Slot 14 (btnMonoSpace) is passed before slot 13 (btnStrikeThrough), and slot 10
        // (edMessage) before slot 8 (edNumber), to match the base parameter order.
        super(null, root,
            bindings[1] != null ? NativeAdBinding2.bind((View) bindings[1]) : null,
            (MaterialTextView) bindings[11],
            (MaterialTextView) bindings[12],
            (MaterialTextView) bindings[14],
            (MaterialTextView) bindings[13],
            (MaterialTextView) bindings[15],
            (MaterialTextView) bindings[16],
            (CountryCodePicker) bindings[7],
            (AppCompatEditText) bindings[10],
            (AppCompatEditText) bindings[8],
            (FrameLayout) bindings[18],
            (AppCompatImageView) bindings[3],
            (View) bindings[2],
            (TextView) bindings[5]);
        // These assignments come after super returns, because Java allows no use of this before
        // the super call.
        txtAppName = (View) bindings[21];
        // Only this slot is cast to TextView, so a view of any other type here throws
        // ClassCastException; the other four accept any View.
        tvInviteNumber = (TextView) bindings[22];
        tvTypeMessage = (View) bindings[23];
        tvClearNumber = (View) bindings[19];
        tvClearMessage = (View) bindings[20];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        A0();
    }

    /**
     * Called at the end of the constructor, after the all-ones field initializer has run, so the
     * flag ends at 0x2 before D0 is called.
     */
    @Override
    public final void A0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
