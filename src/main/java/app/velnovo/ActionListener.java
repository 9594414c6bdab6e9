/*
 * Click callback for the text repeater screen, whose mode picks one of two jobs. Mode 0 empties
 * the input field of the binding it was built with and blanks the output view. Any other mode
 * reads the repeat count, checks it, and rebuilds the output as that many copies of the input
 * text, joined by line breaks when the fragment's checkedState holds true. The output view and the
 * count are read from fragment.binding at call time and skipped when it is null, while the text
 * that gets appended comes from the binding given to the constructor.
 */
package app.velnovo;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import bc.Intrinsics;

import com.example.statussaver.fragments.dashboard.textRepeaters.VelnoVoFragment;
import com.altevel.delta.status.saver.R;

import kf.Unit;

import kotlin.jvm.functions.Function1;

import xf.LambdaBase;

import app.binding.AbstractRepeatBinding;

import zb.AppUtils;

public final class ActionListener extends LambdaBase implements Function1 {
  public final AbstractRepeatBinding binding;
  public final VelnoVoFragment fragment;
  /**
   * 0 takes the clear branch of invoke; every other value takes the rebuild branch.
   */
  public final int mode;

  public ActionListener(AbstractRepeatBinding binding, VelnoVoFragment fragment, int mode) {
    super(1);
    this.mode = mode;
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public Object invoke(Object o) {
    Unit unit = Unit.a;
    AbstractRepeatBinding binding = this.binding;
    VelnoVoFragment fragment = this.fragment;
    switch (mode) {
      case 0: {
        Intrinsics.n((View) o, "it");
        AppUtils.logEvent("VelnoVoFragment", "close->Click");
        Editable inputText = binding.repeatEditText.getText();
        if (inputText != null) {
          inputText.clear();
        }
        // fragment.binding can be null, in which case only the input is cleared.
        TextView outputView = ((AbstractRepeatBinding) fragment.binding) != null
                ? ((AbstractRepeatBinding) fragment.binding).repeaterTextView : null;

        if (outputView != null) {
          outputView.setText("");
        }
        return unit;
      }
      default: {
        Editable text = binding.repeatCountEditText.getText();
        Intrinsics.k(text);
        // The count must be non-empty and isNotNumeric must return false for it; otherwise the
        // count field gets the please_add_number error and the output is left as it was.
        if (text.length() > 0 && !VelnoVoFragment.isNotNumeric(String.valueOf(binding.repeatCountEditText.getText()))) {
          AbstractRepeatBinding current = (AbstractRepeatBinding) fragment.binding;
          // Count text "3" gives 3; with "0" the output is only blanked below, because the loop
          // never runs.
          int count = Integer.parseInt(String.valueOf(current != null && current.repeatCountEditText != null ? current.repeatCountEditText.getText() : null));
          current = (AbstractRepeatBinding) fragment.binding;
          Editable inputText = current != null && current.repeatEditText != null ? current.repeatEditText.getText() : null;
          Intrinsics.k(inputText);
          // Empty input leaves the output untouched.
          if (inputText.length() > 0) {
            TextView outputView = ((AbstractRepeatBinding) fragment.binding) == null ? null : ((AbstractRepeatBinding) fragment.binding).repeaterTextView;
            // Blanking first keeps the copies from piling up on top of a previous rebuild.
            if (outputView != null) {
              outputView.setText("");
            }

            for (int i = 0; i < count; i++) {
              // The switch state is read again for every copy.
              Boolean bool = (Boolean) fragment.checkedState.getValue();
              Intrinsics.k(bool);
              if (bool) {
                // Input "ab" with count 3 gives "ab\nab\nab" when checked, with no break before
                // the first copy, and "ababab" when not.
                if (i == 0) {
                  TextView firstLineView = ((AbstractRepeatBinding) fragment.binding) == null ? null : ((AbstractRepeatBinding) fragment.binding).repeaterTextView;
                  if (firstLineView != null) {
                    firstLineView.append(binding.repeatEditText.getText() + "");
                  }
                } else {
                  TextView nextLineView = ((AbstractRepeatBinding) fragment.binding) == null ? null : ((AbstractRepeatBinding) fragment.binding).repeaterTextView;
                  if (nextLineView != null) {
                    nextLineView.append("\n" + ((Object) binding.repeatEditText.getText()));
                  }
                }
              } else {
                TextView sameLineView = ((AbstractRepeatBinding) fragment.binding) == null ? null : ((AbstractRepeatBinding) fragment.binding).repeaterTextView;
                if (sameLineView != null) {
                  sameLineView.append(binding.repeatEditText.getText() + "");
                }
              }
            }
          }
        } else {
          TextView countView = ((AbstractRepeatBinding) fragment.binding) == null ? null : ((AbstractRepeatBinding) fragment.binding).repeatCountEditText;
          if (countView != null) {
            countView.setError(fragment.getString(R.string.please_add_number));
          }
        }
        return unit;
      }
    }
  }
}
