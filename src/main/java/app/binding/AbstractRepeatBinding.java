/*
 * Holds the widgets of the text-repeater screen: two edit fields, a new-line switch, the result
 * text view, back/close/copy/refresh/share icons and two WhatsApp buttons. Subclasses look the
 * views up and pass them in, and the constructor stores each once in a public final field for
 * direct access.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

import a1.f_2;

public abstract class AbstractRepeatBinding extends f_2 {
  /**
   * Parameter names are mapped to longer field names, for example icBackArrow to backArrowIcon and
   * textInput to repeaterTextView. imgOk is typed AppCompatTextView, so okImage is a text view,
   * not an ImageView.
   */
  public AbstractRepeatBinding(Object _bindingComponent, View _root,
      MaterialTextView whatsAppButton, MaterialTextView whatsAppBusinessButton,
      AppCompatEditText edRepeat, AppCompatEditText edRepeatCount, AppCompatImageView icBackArrow,
      AppCompatImageView icClose, AppCompatImageView icCopy, AppCompatImageView icRefresh,
      AppCompatImageView icShare, AppCompatTextView imgOk, SwitchCompat switchNewLine,
      TextView textInput, View topView, View viewDisplay, View viewLine, View viewNewLine,
      View viewRepeatCount) {
    // Passes 0 as the first argument, unlike the image editor's 1.
    super(0, _root, _bindingComponent);
    this.whatsAppButton = whatsAppButton;
    this.whatsAppBusinessButton = whatsAppBusinessButton;
    this.repeatEditText = edRepeat;
    this.repeatCountEditText = edRepeatCount;
    this.backArrowIcon = icBackArrow;
    this.closeIcon = icClose;
    this.copyIcon = icCopy;
    this.refreshIcon = icRefresh;
    this.shareIcon = icShare;
    this.okImage = imgOk;
    this.newLineSwitch = switchNewLine;
    this.repeaterTextView = textInput;
    this.topView = topView;
    this.displayView = viewDisplay;
    this.lineView = viewLine;
    this.newLineView = viewNewLine;
    this.repeatCountView = viewRepeatCount;
  }

  public final MaterialTextView whatsAppButton;

  public final MaterialTextView whatsAppBusinessButton;

  public final AppCompatEditText repeatEditText;

  public final AppCompatEditText repeatCountEditText;

  public final AppCompatImageView backArrowIcon;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView copyIcon;

  public final AppCompatImageView refreshIcon;

  public final AppCompatImageView shareIcon;

  public final AppCompatTextView okImage;

  public final SwitchCompat newLineSwitch;

  public final TextView repeaterTextView;

  public final View topView;

  public final View displayView;

  public final View lineView;

  public final View newLineView;

  public final View repeatCountView;
}
