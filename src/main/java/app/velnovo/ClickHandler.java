/*
 * Click callback bound to either a VelnoVoFragment or a SuggestionFragment, depending on which
 * constructor ran. invoke hands every call to onClick. onClick sends suggestion-screen clicks to
 * onSuggestionClick before touching the repeater fragment; otherwise it either navigates back or
 * resets the repeater screen to its starting values. For modes 0 and 1 on the suggestion screen,
 * the picker is opened only from openPickerIfAdded, which is passed as the callback of the
 * permission request.
 */
package app.velnovo;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import bc.Intrinsics;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.fragments.dashboard.suggestions.SuggestionFragment;
import com.example.statussaver.fragments.dashboard.textRepeaters.VelnoVoFragment;

import kf.Unit;

import kotlin.jvm.functions.Function1;

import xf.LambdaBase;

import app.binding.AbstractRepeatBinding;
import app.binding.SuggestionBaseBinding;
import app.saver.PermissionUtils;
import app.settings.NavigationLambda;

import zb.AppUtils;

/**
 * Mode 0 handles the back arrow; every other mode handles the refresh button. Built with the
 * suggestion screen, modes 0 (upload text) and 1 (attachment icon) ask for the media permissions
 * and then open the image picker, 2 goes back, and 3 sends the typed suggestion by e-mail with the
 * picked images (a toast asks for text when it is empty).
 */
public final class ClickHandler extends LambdaBase implements Function1 {
  /**
   * Exactly one of fragment and suggestionFragment is non-null: each constructor sets one and
   * leaves the other null.
   */
  public final VelnoVoFragment fragment;
  public final int mode;
  public final SuggestionFragment suggestionFragment;

  public ClickHandler(VelnoVoFragment fragment, int mode) {
    super(1);
    this.mode = mode;
    this.fragment = fragment;
    this.suggestionFragment = null;
  }

  public ClickHandler(SuggestionFragment fragment, int mode) {
    super(1);
    this.mode = mode;
    this.fragment = null;
    this.suggestionFragment = fragment;
  }

  @Override
  public Object invoke(Object o) {
    Unit unit = Unit.a;
    // Both branches do the same thing; mode is only examined inside onClick and onSuggestionClick.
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
    // This check must come first, because in the suggestion case fragment is null and reading its
    // binding would throw.
    if (suggestionFragment != null) {
      onSuggestionClick();
      return;
    }
    // Null when the fragment has no binding, in which case every reset step below does nothing.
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
          // The repeat count goes back to "10".
          countView.setText("10");
        }

        // Only the input field's error is cleared here.
        TextView errorView = binding != null ? binding.repeatEditText : null;
        if (errorView != null) {
          errorView.setError(null);
        }

        // The switch is turned off only when it exists and is on; an unchecked switch is left
        // alone.
        boolean checked =
            (binding != null && binding.newLineSwitch != null && binding.newLineSwitch.isChecked());
        SwitchCompat switchCompat = binding != null ? binding.newLineSwitch : null;
        if (checked && switchCompat != null) {
          switchCompat.setChecked(false);
        }
        break;
    }
  }

  private void onSuggestionClick() {
    SuggestionFragment screen = suggestionFragment;
    switch (mode) {
      case 0:
      case 1:
        // Modes 0 and 1 differ only in the event name that is logged.
        AppUtils.logEvent("SuggestionFragment", mode == 0 ? "txtUploadFiles->Click" : "icAddAttachment->Click");
        Context context = screen.getContext();
        // Without a context, no permission request is made and nothing follows the logging.
        if (context != null) {
          PermissionUtils.requestPermissions((ContextWrapper) context, screen.permissions,
              this::openPickerIfAdded, config.AdConfig.DEFAULT, NavigationLambda.READ_REMOTE_CONFIG_STATUS);
        }
        return;
      case 2:
        AppUtils.logEvent("SuggestionFragment", "icBackArrow->Click");
        AppUtils.navigateBack(screen);
        return;
      default:
        AppUtils.logEvent("SuggestionFragment", "submit->Click");
        SuggestionBaseBinding binding = (SuggestionBaseBinding) screen.binding;
        Editable text = binding != null ? binding.detailsEditText.getText() : null;
        // Null text, an empty string or whitespace alone shows the please_complete_all_fields
        // toast and sends nothing; text "  hi " passes and is sent untrimmed.
        if (text == null || text.toString().trim().isEmpty()) {
          ui.ActivityUtils.showToast(screen.requireActivity(), screen.getString(R.string.please_complete_all_fields));
          return;
        }
        // selectedPaths is sent along with the text.
        ui.ActivityUtils.sendEmail(screen.requireActivity(), "Save Status Suggestion", text.toString(), screen.selectedPaths);
        return;
    }
  }

  /**
   * Returns kotlin.Unit so it can serve as the permission callback; the picker call itself goes
   * through runIfAdded and receives selectedPaths.
   */
  private Object openPickerIfAdded() {
    suggestionFragment.runIfAdded(() -> {
      utils.AppUtils.openFilePicker(suggestionFragment.requireActivity(), suggestionFragment, suggestionFragment.selectedPaths);
      return kotlin.Unit.INSTANCE;
    });
    return kotlin.Unit.INSTANCE;
  }
}
