/*
 * Concrete repeater binding. VIEW_IDS gives each view id a slot. The public constructor passes the
 * root, a slot count of 28, no include description and that table to f_2.C0, and the private
 * constructor casts selected slots into the base constructor's typed parameters. One long of dirty
 * flags, guarded by this, is set by A0, cleared by w0 and tested by z0, and there is no nested
 * binding to forward to.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altevel.delta.status.saver.R;

import a1.f_2;

public final class RepeatBindingImpl extends AbstractRepeatBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root ConstraintLayout, so numbering starts at 1. The scrollView id comes from
    // another library's R class rather than the app's.
    VIEW_IDS.put(R.ViewIds.topView, 1);
    VIEW_IDS.put(R.ViewIds.icBackArrow, 2);
    VIEW_IDS.put(R.ViewIds.txtSetting, 3);
    VIEW_IDS.put(R.ViewIds.icRefresh, 4);
    VIEW_IDS.put(R.ViewIds.txtRepeater, 5);
    VIEW_IDS.put(R.ViewIds.edConstraint, 6);
    VIEW_IDS.put(R.ViewIds.edRepeat, 7);
    VIEW_IDS.put(R.ViewIds.icClose, 8);
    VIEW_IDS.put(R.ViewIds.viewRepeatCount, 9);
    VIEW_IDS.put(R.ViewIds.txtRepeatCount, 10);
    VIEW_IDS.put(R.ViewIds.txtSelectNumberOfTime, 11);
    VIEW_IDS.put(R.ViewIds.edRepeatCount, 12);
    VIEW_IDS.put(R.ViewIds.viewNewLine, 13);
    VIEW_IDS.put(R.ViewIds.txtNewLine, 14);
    VIEW_IDS.put(R.ViewIds.txtMoveNextToNewLine, 15);
    VIEW_IDS.put(R.ViewIds.switchNewLine, 16);
    VIEW_IDS.put(R.ViewIds.viewLine, 17);
    VIEW_IDS.put(R.ViewIds.imgOk, 18);
    VIEW_IDS.put(R.ViewIds.viewDisplay, 19);
    VIEW_IDS.put(R.ViewIds.txtDisplayText, 20);
    VIEW_IDS.put(R.ViewIds.txtRepeatedText, 21);
    VIEW_IDS.put(R.ViewIds.icCopy, 22);
    VIEW_IDS.put(R.ViewIds.icShare, 23);
    VIEW_IDS.put(com.karumi.dexter.R.id.scrollView, 24);
    VIEW_IDS.put(R.ViewIds.text_input, 25);
    VIEW_IDS.put(R.ViewIds.btnWhatsApp, 26);
    VIEW_IDS.put(R.ViewIds.btnWhatsAppBusiness, 27);
  }

  public RepeatBindingImpl(View root) {
    // 28 is one more than the largest slot, 27.
    this(root, f_2.C0(root, 28, null, VIEW_IDS));
  }

  private RepeatBindingImpl(View _root, Object[] bindings) {
    // Slots follow VIEW_IDS: btnWhatsApp maps to 26, so bindings[26] becomes whatsAppButton, and
    // edRepeat's slot 7 becomes repeatEditText.
    super(null, _root, (com.google.android.material.textview.MaterialTextView) bindings[26], (com.google.android.material.textview.MaterialTextView) bindings[27], (androidx.appcompat.widget.AppCompatEditText) bindings[7], (androidx.appcompat.widget.AppCompatEditText) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[22], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.SwitchCompat) bindings[16], (android.widget.TextView) bindings[25], (android.view.View) bindings[1], (android.view.View) bindings[19], (android.view.View) bindings[17], (android.view.View) bindings[13], (android.view.View) bindings[9]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.ViewIds.dataBinding, this);
    // Called last, so the flags go from -1 to 0x2 only once every field is in place.
    A0();
  }

  @Override
  public final void A0() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    this.D0();
  }

  @Override
  public final void w0() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean z0() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, makes this return true until w0 sets the
      // flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
