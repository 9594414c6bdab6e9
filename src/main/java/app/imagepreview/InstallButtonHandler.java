/*
 * A one-argument callback tied to an images binding and fragment, with three roles chosen by
 * variant. Variants 0 and 1 take a status string. Variant 0 hides the container, shows the
 * recycler view and hands a ReloadImagesJob to m0_2.D; variant 1 hides the tips title and opens
 * the install dialog when a context exists. Any other variant handles clicks on the done button:
 * its current label picks which store action runs after a permission check. If the label matches
 * none of them, the fragment's InstallHelper is run instead.
 */
package app.imagepreview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImagesBindingBase;
import ef.HiltContextWrapper;
import app.media.files.InstallHelper;
import app.utils.AppUtils;

import bc.k0_2;
import bc.m0_2;

import com.altevel.delta.status.saver.R;

import gg.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstallButtonHandler extends Lambda implements Function1 {
    public final int variant;
    /**
     * Views are read straight from this binding, so it must be the binding whose views are on
     * screen when the callback fires.
     */
    public final ImagesBindingBase binding;
    public final ImagesFragment fragment;

    public InstallButtonHandler(ImagesBindingBase imagesBindingBase, ImagesFragment imagesFragment, int variant) {
        super(1);
        this.variant = variant;
        this.binding = imagesBindingBase;
        this.fragment = imagesFragment;
    }

    public final void onStatusChanged(String status) {
        int variant = this.variant;
        ImagesFragment imagesFragment = this.fragment;
        ImagesBindingBase imagesBinding = this.binding;
        switch (variant) {
            case 0:
                k0_2.n(status, "it");
                ConstraintLayout constraintLayout = imagesBinding.container;
                k0_2.m(constraintLayout, "constraintLayout");
                AppUtils.hideView(constraintLayout);
                View recyclerView = imagesBinding.recyclerView;
                k0_2.m(recyclerView, "imagesRecyclerView");
                recyclerView.setVisibility(View.VISIBLE);
                m0_2.D(x_2.q(imagesFragment), null, new ReloadImagesJob(imagesFragment, null), 3);
                return;
            default:
                k0_2.n(status, "it");
                TextView textView = imagesBinding.title;
                k0_2.m(textView, "iconImagesTips");
                AppUtils.hideView(textView);
                Context context = imagesFragment.getContext();
                if (context == null) {
                    return;
                }
                // The context is cast to HiltContextWrapper, so any other Context type throws
                // ClassCastException here.
                AppUtils.showInstallDialog(imagesBinding, (HiltContextWrapper) context);
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        ImagesFragment imagesFragment = this.fragment;
        switch (variant) {
            case 0:
                onStatusChanged((String) arg);
                return unit;
            case 1:
                onStatusChanged((String) arg);
                return unit;
            default:
                k0_2.n((View) arg, "it");
                // The branch is chosen by comparing the visible label with the three install
                // strings. For example, a label equal to install_w_business selects ActionHandler
                // variant 1.
                CharSequence buttonText = this.binding.doneButton.getText();
                ActionHandler actionHandler = null;
                if (k0_2.f(buttonText, imagesFragment.getString(R.string.install_whatsapp))) {
                    AppUtils.logEvent("video_screen_whatsapp_install_btn", "install");
                    // ActionHandler variants 0, 1 and 2 open the store page for the first, second
                    // and third package id.
                    actionHandler = new ActionHandler(imagesFragment, 0);
                } else if (k0_2.f(buttonText, imagesFragment.getString(R.string.install_w_business))) {
                    AppUtils.logEvent("video_screen_whatsapp_b_install_btn", "install");
                    actionHandler = new ActionHandler(imagesFragment, 1);
                } else if (k0_2.f(buttonText, imagesFragment.getString(R.string.install_gb_w))) {
                    AppUtils.logEvent("video_screen_whatsapp_gb_install_btn", "install");
                    actionHandler = new ActionHandler(imagesFragment, 2);
                } else {
                    AppUtils.logEvent("video_allow_btn", "click");
                    Context context = imagesFragment.getContext();
                    if (context != null) {
                        // If either the context or the helper is null, actionHandler is still null
                        // and the method returns below without doing anything.
                        InstallHelper installHelper = imagesFragment.connectivityChecker;
                        if (installHelper != null) {
                            installHelper.install(context);
                            return unit;
                        }
                    }
                }
                if (actionHandler == null) {
                    return unit;
                }
                // The chosen store action is not run directly; it is handed to
                // checkPermissionThen.
                imagesFragment.checkPermissionThen(actionHandler);
                return unit;
        }
    }
}
