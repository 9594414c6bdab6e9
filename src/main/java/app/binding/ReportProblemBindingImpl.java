/*
 * Concrete problem-report binding, built the same way as the other implementations here. VIEW_IDS
 * assigns each view id a slot. The public constructor passes the root, a count of 36, no include
 * description and that table to f_2.C0, and the private constructor casts chosen slots into the
 * base constructor. Dirty flags in one long, guarded by this, are set to 0x2 by A0, zeroed by w0
 * and tested for nonzero by z0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altevel.delta.status.saver.R;

import a1.f_2;

public final class ReportProblemBindingImpl extends AbstractReportProblemBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slots run from 1 to 35, with 0 kept for the root ConstraintLayout. Each category takes three
    // consecutive slots in the order container, label, checkbox: for example viewAdIssues is 10,
    // txtAdIssues 11 and checkboxAdIssues 12.
    VIEW_IDS.put(R.ViewIds.topView, 1);
    VIEW_IDS.put(R.ViewIds.icBackArrow, 2);
    VIEW_IDS.put(R.ViewIds.txtSetting, 3);
    VIEW_IDS.put(R.ViewIds.txtProblem, 4);
    VIEW_IDS.put(R.ViewIds.txtStar, 5);
    VIEW_IDS.put(R.ViewIds.whatTypeProblem, 6);
    VIEW_IDS.put(R.ViewIds.viewAppNotResponding, 7);
    VIEW_IDS.put(R.ViewIds.txtAppNotResponding, 8);
    VIEW_IDS.put(R.ViewIds.checkboxAppNotResponding, 9);
    VIEW_IDS.put(R.ViewIds.viewAdIssues, 10);
    VIEW_IDS.put(R.ViewIds.txtAdIssues, 11);
    VIEW_IDS.put(R.ViewIds.checkboxAdIssues, 12);
    VIEW_IDS.put(R.ViewIds.viewFrequentCrashes, 13);
    VIEW_IDS.put(R.ViewIds.txtFrequentCrashes, 14);
    VIEW_IDS.put(R.ViewIds.checkboxFrequentCrashes, 15);
    VIEW_IDS.put(R.ViewIds.viewDeviceNotConnecting, 16);
    VIEW_IDS.put(R.ViewIds.txtDeviceNotConnecting, 17);
    VIEW_IDS.put(R.ViewIds.checkboxDeviceNotConnecting, 18);
    VIEW_IDS.put(R.ViewIds.viewPremuimNotWorking, 19);
    VIEW_IDS.put(R.ViewIds.txtPremuimNotWorking, 20);
    VIEW_IDS.put(R.ViewIds.checkboxPremuimNotWorking, 21);
    VIEW_IDS.put(R.ViewIds.viewOther, 22);
    VIEW_IDS.put(R.ViewIds.txtOther, 23);
    VIEW_IDS.put(R.ViewIds.checkboxOther, 24);
    VIEW_IDS.put(R.ViewIds.txtDetail, 25);
    VIEW_IDS.put(R.ViewIds.txtDetailStar, 26);
    VIEW_IDS.put(R.ViewIds.whatTypeProblemInDetail, 27);
    VIEW_IDS.put(R.ViewIds.edRepeatMessageWords, 28);
    VIEW_IDS.put(R.ViewIds.txtAttachment, 29);
    VIEW_IDS.put(R.ViewIds.txtUploadRelatedFiles, 30);
    VIEW_IDS.put(R.ViewIds.icAddAttachment, 31);
    VIEW_IDS.put(R.ViewIds.viewUploadFiles, 32);
    VIEW_IDS.put(R.ViewIds.suggestionRecyclerView, 33);
    VIEW_IDS.put(R.ViewIds.txtUploadFiles, 34);
    VIEW_IDS.put(R.ViewIds.btnSubmit, 35);
  }

  /**
   * Starts at -1 and becomes 0x2 once the constructor's A0 call runs.
   */
  public long mDirtyFlags = -1L;

  public ReportProblemBindingImpl(View root) {
    // 36 is one more than the largest slot, 35, which belongs to btnSubmit.
    this(root, f_2.C0(root, 36, null, VIEW_IDS));
  }

  private ReportProblemBindingImpl(View _root, Object[] bindings) {
    // Casts follow the base constructor's order, not slot order. bindings[35] (btnSubmit) comes
    // first as submitButton, then the checkboxes at slots 12, 9, 18, 15, 24 and 21.
    super(null, _root, (com.google.android.material.button.MaterialButton) bindings[35], (android.widget.CheckBox) bindings[12], (android.widget.CheckBox) bindings[9], (android.widget.CheckBox) bindings[18], (android.widget.CheckBox) bindings[15], (android.widget.CheckBox) bindings[24], (android.widget.CheckBox) bindings[21], (androidx.appcompat.widget.AppCompatEditText) bindings[28], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[31], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[33], (android.view.View) bindings[1], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[34], (android.view.View) bindings[10], (android.view.View) bindings[7], (android.view.View) bindings[16], (android.view.View) bindings[13], (android.view.View) bindings[22], (android.view.View) bindings[19], (android.view.View) bindings[32]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.ViewIds.dataBinding, this);
    // Runs after the tags are set, so the binding starts out with flags 0x2.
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
      // A fresh binding returns true here until w0 resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
