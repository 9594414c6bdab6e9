/*
 * Click handler for the feedback screen's back and attachment controls, with the value field
 * picking the action. Value 0 navigates back. Any other value asks for the fragment's permissions
 * and passes an AttachPickerAction with value 1, which goes through runIfAdded before the file
 * picker opens.
 */
package app.feedback.listeners;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.saver.PermissionUtils;
import app.settings.NavigationLambda;

import checks.Intrinsics;

import com.example.statussaver.fragments.dashboard.feedback.FeedbackFragment;

import core.Unit;

import config.AdConfig;

import kotlin.jvm.functions.Function1;

import lambdas.LambdaBase;

import utils.AppUtils;

public final class ViewClickHandler extends LambdaBase implements Function1 {

    /**
     * 0 is the back icon, 1 the upload-files text, and every other value the add-attachment icon.
     */
    public final int value;
    public final FeedbackFragment this$0;

    public ViewClickHandler(FeedbackFragment feedbackFragment, int i) {
        super(1);
        this.value = i;
        this.this$0 = feedbackFragment;
    }

    public final void handleClick(View view) {
        int i;
        // Fixed arguments for both permission requests, read before the switch so each branch
        // passes the same constants.
        NavigationLambda navigationLambda = NavigationLambda.READ_REMOTE_CONFIG_STATUS;
        AdConfig adConfig = AdConfig.DEFAULT;
        int i2 = this.value;
        FeedbackFragment feedbackFragment = this.this$0;
        switch (i2) {
            case 0:
                Intrinsics.n(view, "it");
                AppUtils.logEvent("DirectChatFragment", "icBackClick->Click");
                AppUtils.navigateBack(feedbackFragment);
                return;
            case 1:
                Intrinsics.n(view, "it");
                AppUtils.logEvent("DirectChatFragment", "txtUploadFiles->Click");
                i = FeedbackFragment.initialCount;
                Context context = feedbackFragment.getContext();
                if (context != null) {
                    // getContext is null when the fragment is not attached, and the click is then
                    // dropped without asking for permissions; the context must be a ContextWrapper
                    // or the cast throws.
                    PermissionUtils.requestPermissions((ContextWrapper) context, feedbackFragment.permissions, new AttachPickerAction(feedbackFragment, 1), adConfig, navigationLambda);
                    return;
                }
                return;
            // Same request as value 1, logged under a different event name.
            default:
                Intrinsics.n(view, "it");
                AppUtils.logEvent("DirectChatFragment", "icAddAttachment->Click");
                i = FeedbackFragment.initialCount;
                Context context2 = feedbackFragment.getContext();
                if (context2 != null) {
                    PermissionUtils.requestPermissions((ContextWrapper) context2, feedbackFragment.permissions, new AttachPickerAction(feedbackFragment, 1), adConfig, navigationLambda);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.value) {
            case 0:
                handleClick((View) obj);
                break;
            case 1:
                handleClick((View) obj);
                break;
            default:
                handleClick((View) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
