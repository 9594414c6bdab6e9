/*
 * Text watcher that keeps the repeater output in step with what the user types, acting only in
 * onTextChanged. Its mode comes from the constructor that ran, and the two fragment-and-binding
 * constructors differ only in argument order, so swapping the arguments changes the behavior.
 * Modes 0 and 1 rebuild the output as the input repeated count times, line-separated when the
 * fragment's checkedState is true. Mode 1 also shows or hides the close icon, and it blanks the
 * output when the input is empty. Mode 2 does nothing.
 */
package app.velnovo;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import bc.Intrinsics;

import com.example.statussaver.fragments.dashboard.textRepeaters.VelnoVoFragment;
import com.hbb20.CountryCodePicker;
import com.altevel.delta.status.saver.R;

import app.binding.AbstractRepeatBinding;

import zb.AppUtils;

public final class RepeatTextWatcher implements TextWatcher {
  /**
   * Set once by the constructor to 0, 1 or 2.
   */
  public final int mode;

  /**
   * Holds the VelnoVoFragment in modes 0 and 1 and the CountryCodePicker in mode 2; each branch
   * casts it to the type its mode expects.
   */
  public final Object target;
  /**
   * Despite the name, the constructors store the AbstractRepeatBinding here for modes 0 and 1 and
   * null for mode 2, not text.
   */
  public Object lastText;

  /**
   * Passing the binding first selects mode 0.
   */
  public RepeatTextWatcher(AbstractRepeatBinding binding, VelnoVoFragment fragment) {
    this.mode = 0;
    lastText = binding;
    target = fragment;
  }

  /**
   * Passing the fragment first selects mode 1.
   */
  public RepeatTextWatcher(VelnoVoFragment fragment, AbstractRepeatBinding binding) {
    this.mode = 1;
    target = fragment;
    lastText = binding;
  }

  /**
   * Mode 2 keeps only the picker and has no binding.
   */
  public RepeatTextWatcher(CountryCodePicker picker) {
    this.mode = 2;
    target = picker;
    lastText = null;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    switch (mode) {
      case 0: {
        // Mode 0 reads the count and the text to repeat from the stored binding, but it checks for
        // empty input and writes the output through fragment.binding at call time.
        Editable countText = ((AbstractRepeatBinding) lastText).repeatCountEditText.getText();
        boolean hasCount = countText != null && (countText.length() > 0);
        // An empty count, or one for which isNotNumeric returns true, sets the please_add_number
        // error directly on the stored binding's count field.
        if (hasCount && !VelnoVoFragment.isNotNumeric(String.valueOf(((AbstractRepeatBinding) lastText).repeatCountEditText.getText()))) {
          int repeatCount = Integer.parseInt(String.valueOf(((AbstractRepeatBinding) lastText).repeatCountEditText.getText()));
          AbstractRepeatBinding current = (AbstractRepeatBinding) ((VelnoVoFragment) target).binding;
          Editable inputText =
                  current == null || current.repeatEditText == null ? null :
                          current.repeatEditText.getText();
          // In mode 0, empty input leaves the output as it was.
          if (inputText != null && inputText.length() > 0) {
            VelnoVoFragment fragment = (VelnoVoFragment) target;
            TextView outputView = ((AbstractRepeatBinding) fragment.binding) == null ? null : ((AbstractRepeatBinding) fragment.binding).repeaterTextView;
            // Blanking first stops the appends from stacking on the previous result.
            if (outputView != null) {
              outputView.setText("");
            }

            for (int i = 0; i < repeatCount; i++) {
              // checkedState is read again for every copy.
              if (Intrinsics.f(((VelnoVoFragment) target).checkedState.getValue(), Boolean.TRUE)) {
                // Input "hi" with count 2 yields "hi\nhi" when checked, with no break before the
                // first copy, and "hihi" otherwise.
                if (i == 0) {
                  TextView firstLineView =
                          ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding) == null ? null :
                                  ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding).repeaterTextView;
                  if (firstLineView != null) {
                    firstLineView.append(((AbstractRepeatBinding) lastText).repeatEditText.getText() + "");
                  }
                } else {
                  TextView nextLineView =
                          ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding) == null ? null :
                                  ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding).repeaterTextView;
                  if (nextLineView != null) {
                    nextLineView.append("\n" + ((AbstractRepeatBinding) lastText).repeatEditText.getText() + "");
                  }
                }
              } else {
                TextView sameLineView =
                        ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding) == null ? null :
                                ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding).repeaterTextView;
                if (sameLineView != null) {
                  sameLineView.append(((AbstractRepeatBinding) lastText).repeatEditText.getText() + "");
                }
              }
            }
          }
        } else {
          ((AbstractRepeatBinding) lastText).repeatCountEditText
                  .setError(((VelnoVoFragment) target).getString(R.string.please_add_number));
        }
        break;
      }
      case 1: {
        // A null sequence counts as non-empty, so the icon is shown for it.
        boolean isEmpty = charSequence != null && charSequence.length() == 0;
        // The close icon is hidden for empty input and made visible otherwise; a null binding or
        // icon skips this step.
        if (isEmpty) {
          AbstractRepeatBinding abstractRepeatBinding =
                  (AbstractRepeatBinding) ((VelnoVoFragment) target).binding;
          if (abstractRepeatBinding != null) {
            AppCompatImageView appCompatImageView = abstractRepeatBinding.closeIcon;
            if (appCompatImageView != null) {
              AppUtils.hide(appCompatImageView);
            }
          }
        } else {
          AbstractRepeatBinding abstractRepeatBinding2 =
                  (AbstractRepeatBinding) ((VelnoVoFragment) target).binding;
          if (abstractRepeatBinding2 != null) {
            View view = abstractRepeatBinding2.closeIcon;
            if (view != null) {
              view.setVisibility(View.VISIBLE);
            }
          }
        }
        Editable editable = ((AbstractRepeatBinding) lastText).repeatCountEditText.getText();
        boolean hasCount = editable != null && (editable.length() > 0);
        if (hasCount
                && !VelnoVoFragment.isNotNumeric(String.valueOf(((AbstractRepeatBinding) lastText).repeatCountEditText.getText()))) {
          AbstractRepeatBinding current = (AbstractRepeatBinding) ((VelnoVoFragment) target).binding;
          // Unlike mode 0, the count is parsed from fragment.binding's count field rather than
          // from the stored binding.
          int repeatCount = Integer.parseInt(String.valueOf(
                  current != null && current.repeatCountEditText != null ? current.repeatCountEditText.getText() : null));
          current = (AbstractRepeatBinding) ((VelnoVoFragment) target).binding;
          Editable inputText =
                  current == null || current.repeatEditText == null ? null :
                          current.repeatEditText.getText();
          if (inputText != null && inputText.length() > 0) {
            VelnoVoFragment fragment = (VelnoVoFragment) target;
            TextView outputView = ((AbstractRepeatBinding) fragment.binding) == null ? null : ((AbstractRepeatBinding) fragment.binding).repeaterTextView;
            if (outputView != null) {
              outputView.setText("");
            }

            for (int i = 0; i < repeatCount; i++) {
              if (Intrinsics.f(((VelnoVoFragment) target).checkedState.getValue(), Boolean.TRUE)) {
                if (i == 0) {
                  TextView firstLineView =
                          ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding) == null ? null :
                                  ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding).repeaterTextView;
                  if (firstLineView != null) {
                    firstLineView.append(((AbstractRepeatBinding) lastText).repeatEditText.getText() + "");
                  }
                } else {
                  TextView nextLineView =
                          ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding) == null ? null :
                                  ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding).repeaterTextView;
                  if (nextLineView != null) {
                    nextLineView.append("\n" + ((AbstractRepeatBinding) lastText).repeatEditText.getText() + "");
                  }
                }
              } else {
                TextView sameLineView =
                        ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding) == null ? null :
                                ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding).repeaterTextView;
                if (sameLineView != null) {
                  sameLineView.append(((AbstractRepeatBinding) lastText).repeatEditText.getText() + "");
                }
              }
            }
          } else {
            // Mode 1 blanks the output when the input is emptied, so the repeats of deleted text
            // do not stay on screen.
            TextView clearedView =
                    ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding) == null ? null :
                            ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding).repeaterTextView;
            if (clearedView != null) {
              clearedView.setText("");
            }
          }
        } else {
          // Mode 1 reaches the count field through fragment.binding and skips the error when that
          // binding is null.
          TextView countView =
                  ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding) == null ? null :
                          ((AbstractRepeatBinding) ((VelnoVoFragment) target).binding).repeatCountEditText;
          if (countView != null) {
            countView.setError(((VelnoVoFragment) target).getString(R.string.please_add_number));
          }
        }
        break;
      }
      default: {
        // Mode 2 is CountryCodePicker's own area-code country detector, merged in here. The real
        // library attaches that watcher to the number field registered with it, so nothing is
        // done here.
      }
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {}
}
