/*
 * A zero-argument callback tied to an ImagesFragment whose integer variant, fixed at construction,
 * picks one of eleven actions on that fragment. The actions are: opening a store page for one of
 * three package ids, handing a ShowLoadingJob to m0_2.D, hiding ad views as ad state changes,
 * loading a native ad, or refreshing the image list for a chosen package with its not-installed
 * and install texts. invoke sends every variant to runAction and returns Unit, so the same object
 * fits anywhere a Function0 is expected, for example as the action passed to the fragment's
 * checkPermissionThen.
 */
package app.imagepreview;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.utils.AppUtils;

import bc.k0_2;
import bc.m0_2;

import com.altevel.delta.status.saver.R;

import gg.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler extends Lambda implements Function0 {
    /**
     * Selects the branch in runAction: 0 to 9 each have their own case, and any other value, for
     * example 10 or -1, falls to the default branch for the third package id.
     */
    public final int variant;
    /**
     * Every branch reads or changes this fragment's views, fields or helpers, so the handler is
     * only useful while the fragment is alive.
     */
    public final ImagesFragment fragment;

    public ActionHandler(ImagesFragment imagesFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = imagesFragment;
    }

    /**
     * Each branch ends in its own return, so exactly one action runs per call and none falls
     * through to the next.
     */
    public final void runAction() {
        // Boxed once up front but used only by branch 8, branch 9 and the default branch, as the
        // icon passed to refreshImages.
        Integer errorIcon = Integer.valueOf(R.drawable.error_gray);
        int variant = this.variant;
        ImagesFragment imagesFragment = this.fragment;
        switch (variant) {
            case 0:
                // requireActivity throws when the fragment is not attached, so branches 0 to 2
                // must only run while it is attached to an activity.
                FragmentActivity whatsappActivity = imagesFragment.requireActivity();
                k0_2.m(whatsappActivity, "requireActivity()");
                AppUtils.openStorePage(whatsappActivity, "com.whatsapp");
                return;
            case 1:
                FragmentActivity businessActivity = imagesFragment.requireActivity();
                k0_2.m(businessActivity, "requireActivity()");
                AppUtils.openStorePage(businessActivity, "com.whatsapp.w4b");
                return;
            case 2:
                FragmentActivity gbActivity = imagesFragment.requireActivity();
                k0_2.m(gbActivity, "requireActivity()");
                // The third package is opened through its own AppUtils helper rather than
                // openStorePage with a package id.
                AppUtils.openGbWhatsappStore(gbActivity);
                return;
            case 3:
                m0_2.D(x_2.q(imagesFragment), null, new ShowLoadingJob(imagesFragment, null), 3);
                return;
            case 4:
                // Branch 4 hides only rootLayout and then calls scheduleAdRefresh, leaving
                // adContainer as it is. The null check covers the case where no preview dialog has
                // set rootLayout yet.
                Log.i(imagesFragment.logTag, "onPageSelected: adLoaded");
                View loadedRoot = imagesFragment.rootLayout;
                if (loadedRoot != null) {
                    loadedRoot.setVisibility(View.GONE);
                }
                imagesFragment.scheduleAdRefresh();
                return;
            case 5:
                // Branches 5 and 6 do the same work, hiding both the ad container and the root
                // layout; they differ only in the log text.
                Log.i(imagesFragment.logTag, "onPageSelected: adFailed");
                View failedContainer = imagesFragment.adContainer;
                if (failedContainer != null) {
                    failedContainer.setVisibility(View.GONE);
                }
                View failedRoot = imagesFragment.rootLayout;
                if (failedRoot != null) {
                    failedRoot.setVisibility(View.GONE);
                }
                return;
            case 6:
                Log.i(imagesFragment.logTag, "onPageSelected: adValidate");
                View validateContainer = imagesFragment.adContainer;
                if (validateContainer != null) {
                    validateContainer.setVisibility(View.GONE);
                }
                View validateRoot = imagesFragment.rootLayout;
                if (validateRoot != null) {
                    validateRoot.setVisibility(View.GONE);
                }
                return;
            case 7:
                int requestCode = ImagesFragment.REQUEST_CODE;
                // Branch 7 only asks the fragment to load a native ad; it changes no view
                // visibility itself.
                imagesFragment.loadNativeAd();
                return;
            case 8:
                // Branch 8, branch 9 and the default branch follow one pattern: log an event, read
                // the not-installed and install strings, then call refreshImages with the package
                // id, both texts and errorIcon.
                AppUtils.logEvent("video_Screen_preview_video_btn", "preview");
                String notInstalledText = imagesFragment.getString(R.string.whatsapp_not_installed);
                k0_2.m(notInstalledText, "getString(R.string.whatsapp_not_installed)");
                String installText = imagesFragment.getString(R.string.install_whatsapp);
                k0_2.m(installText, "getString(R.string.install_whatsapp)");
                ImagesFragment.refreshImages(imagesFragment, "com.whatsapp", notInstalledText, installText, errorIcon);
                return;
            case 9:
                AppUtils.logEvent("video_screen_for_whatsapp_open", "created");
                String businessNotInstalledText = imagesFragment.getString(R.string.business_whatsapp_not_install);
                k0_2.m(businessNotInstalledText, "getString(R.string.business_whatsapp_not_install)");
                String businessInstallText = imagesFragment.getString(R.string.install_w_business);
                k0_2.m(businessInstallText, "getString(R.string.install_w_business)");
                ImagesFragment.refreshImages(imagesFragment, "com.whatsapp.w4b", businessNotInstalledText, businessInstallText, errorIcon);
                return;
            default:
                AppUtils.logEvent("video_screen_for_whatsapp_business_open", "created");
                String gbNotInstalledText = imagesFragment.getString(R.string.gb_not_install);
                k0_2.m(gbNotInstalledText, "getString(R.string.gb_not_install)");
                String gbInstallText = imagesFragment.getString(R.string.install_gb_w);
                k0_2.m(gbInstallText, "getString(R.string.install_gb_w)");
                ImagesFragment.refreshImages(imagesFragment, "com.gbwhatsapp", gbNotInstalledText, gbInstallText, errorIcon);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every case does the same thing, so the result is always Unit.INSTANCE whatever the
        // variant; the real choice of action is made inside runAction.
        switch (this.variant) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            case 5:
                runAction();
                return Unit.INSTANCE;
            case 6:
                runAction();
                return Unit.INSTANCE;
            case 7:
                runAction();
                return Unit.INSTANCE;
            case 8:
                runAction();
                return Unit.INSTANCE;
            case 9:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
