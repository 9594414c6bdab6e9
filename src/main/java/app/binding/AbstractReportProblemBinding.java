/*
 * Holds the widgets of a problem-report form: six category rows, each with a container View, a
 * label and a CheckBox, plus a free-text field, an attachment icon, a RecyclerView and a submit
 * button. Subclasses resolve the views and pass them to the constructor, which keeps each in a
 * public final field. Callers then read checkbox states and the entered text straight from these
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import a1.f_2;

public abstract class AbstractReportProblemBinding extends f_2 {
  /**
   * Within each group of parameters (checkboxes, labels, containers), the six category names come
   * in the same alphabetical order. The n-th CheckBox, TextView and View therefore share a name
   * suffix: for example checkboxAdIssues, txtAdIssues and viewAdIssues each come first.
   */
  public AbstractReportProblemBinding(Object _bindingComponent, View _root,
      MaterialButton btnSubmit, CheckBox checkboxAdIssues, CheckBox checkboxAppNotResponding,
      CheckBox checkboxDeviceNotConnecting, CheckBox checkboxFrequentCrashes,
      CheckBox checkboxOther, CheckBox checkboxPremuimNotWorking,
      AppCompatEditText edRepeatMessageWords, ImageFilterView icAddAttachment,
      AppCompatImageView icBackArrow, RecyclerView suggestionRecyclerView, View topView,
      TextView txtAdIssues, TextView txtAppNotResponding, TextView txtDeviceNotConnecting,
      TextView txtFrequentCrashes, TextView txtOther, TextView txtPremuimNotWorking,
      TextView txtUploadFiles, View viewAdIssues, View viewAppNotResponding,
      View viewDeviceNotConnecting, View viewFrequentCrashes, View viewOther,
      View viewPremuimNotWorking, View viewUploadFiles) {
    // Passes 0 as the first argument, as the repeat and onboarding bases do.
    super(0, _root, _bindingComponent);
    this.submitButton = btnSubmit;
    this.adIssuesCheckBox = checkboxAdIssues;
    this.appNotRespondingCheckBox = checkboxAppNotResponding;
    this.deviceNotConnectingCheckBox = checkboxDeviceNotConnecting;
    this.frequentCrashesCheckBox = checkboxFrequentCrashes;
    this.otherCheckBox = checkboxOther;
    this.premiumNotWorkingCheckBox = checkboxPremuimNotWorking;
    this.repeatMessageEditText = edRepeatMessageWords;
    this.addAttachmentIcon = icAddAttachment;
    this.backArrowIcon = icBackArrow;
    this.suggestionRecyclerView = suggestionRecyclerView;
    this.topView = topView;
    this.adIssuesText = txtAdIssues;
    this.appNotRespondingText = txtAppNotResponding;
    this.deviceNotConnectingText = txtDeviceNotConnecting;
    this.frequentCrashesText = txtFrequentCrashes;
    this.otherText = txtOther;
    this.premiumNotWorkingText = txtPremuimNotWorking;
    // Only the upload group has a label and a container without a CheckBox. That is why the
    // TextView and View groups each hold seven entries against six checkboxes.
    this.uploadFilesText = txtUploadFiles;
    this.adIssuesView = viewAdIssues;
    this.appNotRespondingView = viewAppNotResponding;
    this.deviceNotConnectingView = viewDeviceNotConnecting;
    this.frequentCrashesView = viewFrequentCrashes;
    this.otherView = viewOther;
    this.premiumNotWorkingView = viewPremuimNotWorking;
    this.uploadFilesView = viewUploadFiles;
  }

  public final MaterialButton submitButton;

  public final CheckBox adIssuesCheckBox;

  public final CheckBox appNotRespondingCheckBox;

  public final CheckBox deviceNotConnectingCheckBox;

  public final CheckBox frequentCrashesCheckBox;

  public final CheckBox otherCheckBox;

  public final CheckBox premiumNotWorkingCheckBox;

  public final AppCompatEditText repeatMessageEditText;

  /**
   * An ImageFilterView from ConstraintLayout's utils, so its image-filter properties can be set
   * directly on this field.
   */
  public final ImageFilterView addAttachmentIcon;

  public final AppCompatImageView backArrowIcon;

  public final RecyclerView suggestionRecyclerView;

  public final View topView;

  public final TextView adIssuesText;

  public final TextView appNotRespondingText;

  public final TextView deviceNotConnectingText;

  public final TextView frequentCrashesText;

  public final TextView otherText;

  public final TextView premiumNotWorkingText;

  public final TextView uploadFilesText;

  public final View adIssuesView;

  public final View appNotRespondingView;

  public final View deviceNotConnectingView;

  public final View frequentCrashesView;

  public final View otherView;

  public final View premiumNotWorkingView;

  public final View uploadFilesView;
}
