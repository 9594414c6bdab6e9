package app.velnovo;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import bc.Intrinsics;

import com.example.statussaver.fragments.dashboard.textRepeaters.VelnoVoFragment;

import kf.Unit;

import wf.Callback;

import xf.LambdaBase;

import app.binding.AbstractRepeatBinding;

import zb.AppUtils;

/**
 * Mode 0 handles the back arrow; every other mode handles the refresh button.
 */
public final class ClickHandler extends LambdaBase implements Callback {
  public final VelnoVoFragment fragment;
  public final int mode;

  public ClickHandler(VelnoVoFragment fragment, int mode) {
    super(1);
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object o) {
    // Both branches run onClick and return the same Unit; only mode changes behavior.
    Unit unit = Unit.a;
    switch (mode) {
      case 0:
        onClick((View) o);
        return unit;
      default:
        onClick((View) o);
        return unit;
    }
  }
  public final void onClick(View view) {
    // The binding is read once here, but the output view below reads fragment.binding again; each
    // view is touched only when both the binding and the view are non-null.
    AbstractRepeatBinding binding = (AbstractRepeatBinding) fragment.binding;
    switch (mode) {
      case 0:
        Intrinsics.n(view, "it");
        AppUtils.logEvent("VelnoVoFragment", "icBackArrow->Click");
        AppUtils.navigateBack(fragment);
        break;
      default:
        Intrinsics.n(view, "it");
        AppUtils.logEvent("VelnoVoFragment", "refresh->Click");
        AppCompatEditText inputView =
            binding != null ? binding.repeatEditText : null;
        if (inputView != null) {
          Editable text = inputView.getText();
          if (text != null) {
            text.clear();
          }
        }

        TextView outputView =
            ((AbstractRepeatBinding) fragment.binding) != null
                ? ((AbstractRepeatBinding) fragment.binding).repeaterTextView
                : null;
        if (outputView != null) {
          outputView.setText("");
        }

        TextView countView = binding != null ? binding.repeatCountEditText : null;
        if (countView != null) {
          countView.setText("10");
        }

        // This is the same input field cleared above; only its error marker is removed here.
        TextView errorView = binding != null ? binding.repeatEditText : null;
        if (errorView != null) {
          errorView.setError(null);
        }

        // The switch is unchecked only when it is currently checked, so an unchecked switch gets
        // no setChecked call.
        boolean checked =
            (binding != null && binding.newLineSwitch != null && binding.newLineSwitch.isChecked());
        SwitchCompat switchCompat = binding != null ? binding.newLineSwitch : null;
        if (checked && switchCompat != null) {
          switchCompat.setChecked(false);
        }
        break;
    }
  }
}
