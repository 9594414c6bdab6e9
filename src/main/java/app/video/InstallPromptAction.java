/*
 * Runs one of eleven fragment actions chosen by the mode fixed at construction, and invoke() calls
 * run() and returns Unit so the object can be used as a no-argument function. Modes 0 to 2 open a
 * store or install page from the fragment's activity. Mode 3 launches ShowLoadingJob in the
 * fragment's lifecycle scope, and modes 4 to 7 act on the preview dialog's ad views or reload an
 * ad. Modes 8, 9 and every other value log an event and reload the video list for a package id,
 * with two string resources and the error icon.
 */
package app.video;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.altevel.delta.status.saver.R;
import core.Unit;
import coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import runtime.CoroutineLauncher;
import runtime.RuntimeChecks;
import utils.AppUtils;

public final class InstallPromptAction extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in run(); any value other than 0 to 9, negative ones included, takes the
     * last branch.
     */
    public final int mode;
    public final VideosFragment fragment;

    public InstallPromptAction(VideosFragment videosFragment, int n) {
        super(0);
        this.mode = n;
        this.fragment = videosFragment;
    }

    public final void run() {
        // Icon argument shared by the three reload branches: mode 8, mode 9 and the default.
        Integer errorIcon = R.drawable.error_gray;
        int n = this.mode;
        VideosFragment videosFragment = this.fragment;
        switch (n) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so modes 0 to 2 must run while the fragment has an activity.
                FragmentActivity activity = videosFragment.requireActivity();
                RuntimeChecks.checkNotNullExpressionValue(activity, "requireActivity()");
                AppUtils.openStorePage(activity, "com.whatsapp");
                return;
            }
            case 1: {
                FragmentActivity activity = videosFragment.requireActivity();
                RuntimeChecks.checkNotNullExpressionValue(activity, "requireActivity()");
                AppUtils.openStorePage(activity, "com.whatsapp.w4b");
                return;
            }
            case 2: {
                FragmentActivity activity = videosFragment.requireActivity();
                RuntimeChecks.checkNotNullExpressionValue(activity, "requireActivity()");
                // No package id is passed here; choosing the page is left to
                // AppUtils.openGbInstallPage.
                AppUtils.openGbInstallPage(activity);
                return;
            }
            case 3: {
                // ShowLoadingJob gets the fragment and is launched through CoroutineLauncher in
                // the fragment's lifecycle scope; run() reads no result from it.
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(videosFragment), null, new ShowLoadingJob(videosFragment), 3);
                return;
            }
            case 4: {
                // A loaded ad hides only the text layout and leaves the ad container as it is,
                // then has the fragment set its ad callback.
                Log.i(videosFragment.logTag, "onPageSelected: adLoaded");
                View addTextLayout = videosFragment.addTextLayout;
                if (addTextLayout != null) {
                    addTextLayout.setVisibility(View.GONE);
                }
                videosFragment.setAdCallback();
                return;
            }
            case 5: {
                // Failure hides both the ad container and the text layout; mode 6 does exactly the
                // same and differs only in its log message.
                Log.i(videosFragment.logTag, "onPageSelected: adFailed");
                View adContainer = videosFragment.adContainer;
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
                View addTextLayout = videosFragment.addTextLayout;
                if (addTextLayout != null) {
                    addTextLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 6: {
                Log.i(videosFragment.logTag, "onPageSelected: adValidate");
                View adContainer = videosFragment.adContainer;
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
                View addTextLayout = videosFragment.addTextLayout;
                if (addTextLayout != null) {
                    addTextLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 7: {
                int serialVersion = VideosFragment.serialVersion;
                // Requests another ad without touching the ad views.
                videosFragment.loadAd();
                return;
            }
            case 8: {
                // Each reload branch logs its own event, then passes loadVideos a package id, the
                // two resource strings as message and button text, and the error icon; the default
                // branch covers the third package id.
                AppUtils.logEvent("video_Screen_preview_video_btn", "preview");
                String string2 = videosFragment.getString(R.string.whatsapp_not_installed);
                RuntimeChecks.checkNotNullExpressionValue(string2, "getString(R.string.whatsapp_not_installed)");
                String string3 = videosFragment.getString(R.string.install_whatsapp);
                RuntimeChecks.checkNotNullExpressionValue(string3, "getString(R.string.install_whatsapp)");
                VideosFragment.loadVideos(videosFragment, "com.whatsapp", string2, string3, errorIcon);
                return;
            }
            case 9: {
                AppUtils.logEvent("video_screen_for_whatsapp_open", "created");
                String string4 = videosFragment.getString(R.string.business_whatsapp_not_install);
                RuntimeChecks.checkNotNullExpressionValue(string4, "getString(R.string.business_whatsapp_not_install)");
                String string5 = videosFragment.getString(R.string.install_w_business);
                RuntimeChecks.checkNotNullExpressionValue(string5, "getString(R.string.install_w_business)");
                VideosFragment.loadVideos(videosFragment, "com.whatsapp.w4b", string4, string5, errorIcon);
                return;
            }
            default: {
                AppUtils.logEvent("video_screen_for_whatsapp_business_open", "created");
                String string6 = videosFragment.getString(R.string.gb_not_install);
                RuntimeChecks.checkNotNullExpressionValue(string6, "getString(R.string.gb_not_install)");
                String string7 = videosFragment.getString(R.string.install_gb_w);
                RuntimeChecks.checkNotNullExpressionValue(string7, "getString(R.string.install_gb_w)");
                VideosFragment.loadVideos(videosFragment, "com.gbwhatsapp", string6, string7, errorIcon);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        run();
        return unit;
    }
}
