/*
 * Handles the video screen's string results and done-button clicks by acting on the binding and
 * the fragment. A mode-0 result hides the container, shows the recycler view and launches
 * refreshVideosCoroutine in the fragment's lifecycle scope. A result in any other mode hides the
 * title and reruns AppUtils.setupBinding. A click compares the done button's current text with
 * three install strings: a match runs an InstallPromptAction through runWithPermission, and no
 * match asks networkChecker for access.
 */
package app.video;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import access.AccessHelper;
import app.binding.ImagesBindingBase;
import com.altevel.delta.status.saver.R;
import core.Unit;
import coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function1;
import ef.HiltContextWrapper;
import lambdas.LambdaBase;
import runtime.CoroutineLauncher;
import runtime.RuntimeChecks;
import utils.AppUtils;

/**
 * Function1 whose behaviour is picked by mode: 0 and 1 take a string result, and any other value
 * handles a click on the done button.
 */
public final class VideoActionHandler extends LambdaBase implements Function1 {
    public final int mode;
    public final ImagesBindingBase binding;
    public final VideosFragment fragment;

    public VideoActionHandler(ImagesBindingBase imagesBindingBase, VideosFragment videosFragment, int n) {
        super(1);
        this.mode = n;
        this.binding = imagesBindingBase;
        this.fragment = videosFragment;
    }

    public final void onResult(String string) {
        int n = this.mode;
        VideosFragment videosFragment = this.fragment;
        ImagesBindingBase imagesBindingBase = this.binding;
        switch (n) {
            case 0: {
                RuntimeChecks.checkNotNullParameter(string, "it");
                ConstraintLayout container = imagesBindingBase.container;
                RuntimeChecks.checkNotNullExpressionValue(container, "constraintLayout");
                AppUtils.hide(container);
                View recyclerView = imagesBindingBase.recyclerView;
                RuntimeChecks.checkNotNullExpressionValue(recyclerView, "imagesRecyclerView");
                recyclerView.setVisibility(View.VISIBLE);
                // The lambda ignores its scope argument and passes only the fragment and the
                // continuation to refreshVideosCoroutine.
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(videosFragment), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> RefreshVideosCoroutineKt.refreshVideosCoroutine(videosFragment, (kotlin.coroutines.Continuation) continuation), 3);
                return;
            }
            default: {
                RuntimeChecks.checkNotNullParameter(string, "it");
                TextView title = imagesBindingBase.title;
                RuntimeChecks.checkNotNullExpressionValue(title, "iconImagesTips");
                AppUtils.hide(title);
                Context context = videosFragment.getContext();
                if (context != null) {
                    // The context must be a HiltContextWrapper or the cast throws
                    // ClassCastException; a detached fragment, whose context is null, skips setup.
                    AppUtils.setupBinding(imagesBindingBase, (HiltContextWrapper) context);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onResult((String) object);
                return unit;
            case 1:
                onResult((String) object);
                return unit;
            default: {
                // The clicked view is only null-checked; the choice of action depends solely on
                // the done button's text.
                RuntimeChecks.checkNotNullParameter((View) object, "it");
                CharSequence text = this.binding.doneButton.getText();
                VideosFragment videosFragment = this.fragment;
                InstallPromptAction action;
                // Comparing against freshly resolved strings ties the action to the label, so the
                // button must be set from these same resources or no install branch matches.
                if (RuntimeChecks.areEqual(text, videosFragment.getString(R.string.install_whatsapp))) {
                    AppUtils.logEvent("video_screen_whatsapp_install_btn", "install");
                    action = new InstallPromptAction(videosFragment, 0);
                } else if (RuntimeChecks.areEqual(text, videosFragment.getString(R.string.install_w_business))) {
                    AppUtils.logEvent("video_screen_whatsapp_b_install_btn", "install");
                    action = new InstallPromptAction(videosFragment, 1);
                } else {
                    // Text matching none of the three install strings counts as the allow button,
                    // which requests access instead of running an install action.
                    if (!RuntimeChecks.areEqual(text, videosFragment.getString(R.string.install_gb_w))) {
                        AppUtils.logEvent("video_allow_btn", "click");
                        Context context = videosFragment.getContext();
                        if (context != null) {
                            AccessHelper accessHelper = videosFragment.networkChecker;
                            if (accessHelper != null) {
                                accessHelper.request(context);
                                return unit;
                            }
                        }
                        // With no context or no networkChecker, the click does nothing beyond the
                        // logged event.
                        return unit;
                    }
                    AppUtils.logEvent("video_screen_whatsapp_gb_install_btn", "install");
                    action = new InstallPromptAction(videosFragment, 2);
                }
                // The three install branches share this call, using InstallPromptAction modes 0, 1
                // and 2 to open the matching store or install page.
                videosFragment.runWithPermission(action);
                return unit;
            }
        }
    }
}
