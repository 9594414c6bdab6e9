/*
 * A Function1 callback for the media screen whose int kind picks one of three reactions on a fixed
 * ImagesBindingBase and MediaFragment. Kind 0 takes a String, hides the container and recycler
 * view, and passes a lambda that runs a RefreshTask for the fragment to m0_2.D. Kind 1 takes a
 * String, hides the title and, when a context exists, passes the binding and context to
 * AppUtils.setupImagesView. Any other kind takes a View and chooses an install or allow action
 * from the done button's current text.
 */
package app.media.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImagesBindingBase;
import app.utils.AppUtils;

import bc.k0_2;
import bc.m0_2;

import com.altevel.delta.status.saver.R;

import app.media.files.InstallHelper;

public final class ButtonClickHandler extends xf.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * 0 and 1 expect a String argument and anything else a View, so a wrong argument type fails at
     * the cast in invoke.
     */
    public final int kind;
    public final ImagesBindingBase binding;
    public final MediaFragment fragment;

    public ButtonClickHandler(ImagesBindingBase binding, MediaFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Only the kind decides what happens here; the string goes no further than k0_2.n. Kind 1
     * reaches the default branch.
     */
    public final void onTextUpdated(String str) {

        int i = this.kind;
        MediaFragment fragment = this.fragment ;
        ImagesBindingBase binding = this.binding ;
        switch (i) {
            case 0:
                k0_2.n(str, "it");
                ConstraintLayout constraintLayout = binding.container ;
                k0_2.m(constraintLayout, "constraintLayout");
                AppUtils.hide(constraintLayout);
                RecyclerView recyclerView = binding.recyclerView ;
                k0_2.m(recyclerView, "imagesRecyclerView");
                AppUtils.hide(recyclerView);
                m0_2.D(gg.x_2.q(fragment), null, (scope, continuation) -> new RefreshTask(fragment).invoke((kotlin.coroutines.Continuation) continuation), 3);
                return;
            default:
                k0_2.n(str, "it");
                TextView textView = binding.title;
                k0_2.m(textView, "iconImagesTips");
                AppUtils.hide(textView);
                Context context = fragment.getContext();
                // A null context, as when the fragment is detached, skips setup. A host context
                // that is not an ef.j_2 throws ClassCastException at the cast.
                if (context != null) {
                    AppUtils.setupImagesView(binding, (ef.j_2) context);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 :
                onTextUpdated((String) obj);
                return kf.j_2.a;
            case 1 :
                onTextUpdated((String) obj);
                return kf.j_2.a;
            default:
                k0_2.n((View) obj, "it");
                InstallActionHandler action;
                CharSequence text = binding.doneButton.getText();
                MediaFragment fragment1 = fragment;
                // The button text and each install label go to k0_2.f in turn. The first label
                // that returns true picks InstallActionHandler kind 0, 1 or 2, so the label shown
                // on the button decides the action.
                if (k0_2.f(text, fragment1.getString(R.string.install_whatsapp))) {
                    AppUtils.logEvent("audio_screen_whatsapp_install_btn", "install");
                    action = new InstallActionHandler(fragment1, 0);
                } else if (k0_2.f(text, fragment1.getString(R.string.install_w_business))) {
                    AppUtils.logEvent("audio_screen_whatsapp_b_install_btn", "install");
                    action = new InstallActionHandler(fragment1, 1);
                } else if (k0_2.f(text, fragment1.getString(R.string.install_gb_w))) {
                    AppUtils.logEvent("audio_screen_whatsapp_gb_install_btn", "install");
                    action = new InstallActionHandler(fragment1, 2);
                } else {
                    // If no label matches, the fragment's InstallHelper launches with the current
                    // context and the method returns without runInstallAction; a null context or
                    // helper makes this a no-op.
                    AppUtils.logEvent("audio_allow_btn", "click");
                    Context context = fragment1.getContext();
                    if (context != null) {
                        InstallHelper installHelper = fragment1.mediaLoader;
                        if (installHelper != null) {
                            installHelper.launchInstall(context);
                        }
                    }
                    return kf.j_2.a;
                }
                // This line is reached only from the three label branches, and each of them
                // assigns action.
                fragment1.runInstallAction(action);
                return kf.j_2.a;
        }
    }
}
