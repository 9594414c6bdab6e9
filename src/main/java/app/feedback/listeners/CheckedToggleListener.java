/*
 * Click listener that inverts one checkbox of a report-problem binding; the value field picks
 * which of six boxes is flipped.
 */
package app.feedback.listeners;

import android.view.View;

import app.binding.AbstractReportProblemBinding;

import checks.Intrinsics;

import com.example.statussaver.fragments.dashboard.feedback.FeedbackFragment;

public final class CheckedToggleListener implements View.OnClickListener {

    /**
     * Indexes 0 to 4 map to the app-not-responding, ad-issues, frequent-crashes,
     * device-not-connecting and premium-not-working boxes; any other value maps to the other box,
     * so an out-of-range index never fails.
     */
    public final int value;
    /**
     * Binding that holds every checkbox; it is read on each click rather than resolved to one box
     * up front.
     */
    public final AbstractReportProblemBinding $this_run;

    /**
     * The index is not checked here; values outside 0 to 4 fall to the default branch at click
     * time.
     */
    public CheckedToggleListener(AbstractReportProblemBinding abstractReportProblemBinding, int i) {
        this.value = i;
        this.$this_run = abstractReportProblemBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.value;
        AbstractReportProblemBinding abstractReportProblemBinding = this.$this_run;
        switch (i) {
            case 0:
                int i2 = FeedbackFragment.initialCount;
                Intrinsics.n(abstractReportProblemBinding, "$this_run");
                abstractReportProblemBinding.appNotRespondingCheckBox.setChecked(!abstractReportProblemBinding.appNotRespondingCheckBox.isChecked());
                return;
            case 1:
                int i3 = FeedbackFragment.initialCount;
                Intrinsics.n(abstractReportProblemBinding, "$this_run");
                abstractReportProblemBinding.adIssuesCheckBox.setChecked(!abstractReportProblemBinding.adIssuesCheckBox.isChecked());
                return;
            case 2:
                int i4 = FeedbackFragment.initialCount;
                Intrinsics.n(abstractReportProblemBinding, "$this_run");
                abstractReportProblemBinding.frequentCrashesCheckBox.setChecked(!abstractReportProblemBinding.frequentCrashesCheckBox.isChecked());
                return;
            case 3:
                int i5 = FeedbackFragment.initialCount;
                Intrinsics.n(abstractReportProblemBinding, "$this_run");
                abstractReportProblemBinding.deviceNotConnectingCheckBox.setChecked(!abstractReportProblemBinding.deviceNotConnectingCheckBox.isChecked());
                return;
            case 4:
                int i6 = FeedbackFragment.initialCount;
                Intrinsics.n(abstractReportProblemBinding, "$this_run");
                abstractReportProblemBinding.premiumNotWorkingCheckBox.setChecked(!abstractReportProblemBinding.premiumNotWorkingCheckBox.isChecked());
                return;
            // Catches 5 and every value outside 0 to 4, negatives included.
            default:
                int i7 = FeedbackFragment.initialCount;
                Intrinsics.n(abstractReportProblemBinding, "$this_run");
                abstractReportProblemBinding.otherCheckBox.setChecked(!abstractReportProblemBinding.otherCheckBox.isChecked());
                return;
        }
    }
}
