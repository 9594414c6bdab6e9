/*
 * Binds the time settings screen with its four radio options: the array from C0, sized 15 and
 * keyed by viewIds, is cast slot by slot into BaseTimeSettingsBinding. The root is then tagged
 * with this object under R.id.dataBinding, and A0 marks the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altevel.delta.status.saver.R;

public final class TimeSettingsBinding extends BaseTimeSettingsBinding {


    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 3 and 4 are looked up but not passed on; slot 0 is read as the root
        // ConstraintLayout.
        viewIds.put(R.id.topView, 1);
        viewIds.put(R.id.icBackArrow, 2);
        viewIds.put(R.id.txtSetting, 3);
        viewIds.put(R.id.txtSetTime, 4);
        viewIds.put(R.id.viewLine, 5);
        viewIds.put(R.id.view7Days, 6);
        viewIds.put(R.id.radioBtnSeven, 7);
        viewIds.put(R.id.view14Days, 8);
        viewIds.put(R.id.radioBtnForteen, 9);
        viewIds.put(R.id.viewOneMonth, 10);
        viewIds.put(R.id.radioBtnOneMonth, 11);
        viewIds.put(R.id.viewLifeTime, 12);
        viewIds.put(R.id.radioBtnLifeTime, 13);
        viewIds.put(R.id.btnSaveStatusChanges, 14);
    }


    public TimeSettingsBinding(View root) {
        this(root, C0(root, 15, null, viewIds));
    }
    private TimeSettingsBinding(View root, Object[] bindings) {
        // The four RadioButton arguments go in the order radioBtnForteen, radioBtnLifeTime,
        // radioBtnOneMonth, radioBtnSeven, and the six View arguments are likewise not in slot
        // order. Any change must follow the base constructor's positions, since same-typed swaps
        // compile.
        super(null, root, (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (View) bindings[1]
            , (View) bindings[8]
            , (View) bindings[6]
            , (View) bindings[12]
            , (View) bindings[5]
            , (View) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        A0();
    }
    @Override
    public final void A0() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        D0();
    }
    /**
     * Returns true exactly when any bit of dirtyFlags is set, for example after A0 stores 0x2, and
     * false once w0 stores 0.
     */
    @Override
    public final boolean z0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w0() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
