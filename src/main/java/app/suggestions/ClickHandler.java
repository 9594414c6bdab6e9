package app.suggestions;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.SuggestionBaseBinding;
import app.saver.PermissionUtils;
import app.settings.NavigationLambda;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.fragments.dashboard.suggestions.SuggestionFragment;

import config.AdConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

/**
 * Clicks of the suggestion screen: modes 0 (upload text) and 1 (attachment icon) ask for the media
 * permissions and then open the image picker, 2 goes back, and 3 sends the typed suggestion by
 * e-mail with the picked images (a toast asks for text when it is empty).
 */
public final class ClickHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final SuggestionFragment fragment;
    public final int mode;

    public ClickHandler(SuggestionFragment fragment, int mode) {
        super(1);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
                AppUtils.logEvent("SuggestionFragment", mode == 0 ? "txtUploadFiles->Click" : "icAddAttachment->Click");
                Context context = fragment.getContext();
                if (context != null) {
                    PermissionUtils.requestPermissions((ContextWrapper) context, fragment.permissions,
                            this::openPickerIfAdded, AdConfig.DEFAULT, NavigationLambda.READ_REMOTE_CONFIG_STATUS);
                }
                return;
            case 2:
                AppUtils.logEvent("SuggestionFragment", "icBackArrow->Click");
                AppUtils.navigateBack(fragment);
                return;
            default:
                AppUtils.logEvent("SuggestionFragment", "submit->Click");
                SuggestionBaseBinding binding = (SuggestionBaseBinding) fragment.binding;
                Editable text = binding != null ? binding.detailsEditText.getText() : null;
                FragmentActivity activity = fragment.requireActivity();
                if (text == null || text.toString().trim().isEmpty()) {
                    ui.ActivityUtils.showToast(activity, fragment.getString(R.string.please_complete_all_fields));
                    return;
                }
                ui.ActivityUtils.sendEmail(activity, "Save Status Suggestion", text.toString(), fragment.selectedPaths);
                return;
        }
    }

    private Object openPickerIfAdded() {
        fragment.runIfAdded(() -> {
            AppUtils.openFilePicker(fragment.requireActivity(), fragment, fragment.selectedPaths);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
