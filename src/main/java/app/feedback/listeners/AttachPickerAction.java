/*
 * Opens a file picker for the feedback screen. The value field decides whether the picker opens at
 * once or whether the call is handed to the fragment's runIfAdded, wrapped in a new value-0
 * instance.
 */
package app.feedback.listeners;

import androidx.fragment.app.FragmentActivity;

import checks.Intrinsics;

import com.example.statussaver.fragments.dashboard.feedback.FeedbackFragment;

import core.Unit;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import utils.AppUtils;

public final class AttachPickerAction extends LambdaBase implements Function0 {

    /**
     * Selects the branch: 0 opens the picker directly, and any other value defers through
     * runIfAdded.
     */
    public final int value;
    public final FeedbackFragment this$0;

    public AttachPickerAction(FeedbackFragment feedbackFragment, int i) {
        super(0);
        this.value = i;
        this.this$0 = feedbackFragment;
    }

    /**
     * Value 0 needs the fragment attached, since requireActivity throws otherwise; the picker
     * receives the fragment's selectedUris.
     */
    public final void launchPicker() {
        int i = this.value;
        FeedbackFragment feedbackFragment = this.this$0;
        switch (i) {
            case 0:
                FragmentActivity activity = feedbackFragment.requireActivity();
                Intrinsics.m(activity, "requireActivity()");
                AppUtils.openFilePicker(activity, feedbackFragment, feedbackFragment.selectedUris);
                return;
            default:
                feedbackFragment.runIfAdded(new AttachPickerAction(feedbackFragment, 0)::invoke);
                return;
        }
    }

    /**
     * Both branches run launchPicker and return Unit.
     */
    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0:
                launchPicker();
                return Unit.INSTANCE;
            default:
                launchPicker();
                return Unit.INSTANCE;
        }
    }
}
