/*
 * A no-argument callback whose kind picks an action on a MediaFragment. Kinds 0 and 1 open a
 * hard-coded package through AppUtils.openPackage, and kind 2 opens storage settings. Kinds 3, 4
 * and any higher value log an event and ask the fragment to show an interstitial with a message,
 * an install label and the grey error icon. ButtonClickHandler builds kinds 0 to 2 and hands them
 * to runInstallAction. b() is the entry point and forwards to runAction.
 */
package app.media.ui;

import androidx.fragment.app.FragmentActivity;

import app.utils.AppUtils;

import bc.k0_2;

import com.altevel.delta.status.saver.R;

public final class InstallActionHandler extends xf.i_2 implements wf.a_2 {
    /**
     * This value is fixed at construction, and every value above 4 lands in the default branch,
     * which uses the third package name.
     */
    public final int kind;
    public final MediaFragment fragment;

    public InstallActionHandler(MediaFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void runAction() {
        // This icon is shared by the three interstitial kinds; the kinds that open a package or
        // settings ignore it.
        Integer iconRes = R.drawable.error_gray;
        int i = this.kind;
        MediaFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so kinds 0 to 2 must run while the fragment is attached.
                FragmentActivity requireActivity = fragment.requireActivity();
                k0_2.m(requireActivity, "requireActivity()");
                AppUtils.openPackage(requireActivity, "com.whatsapp");
                return;
            case 1:
                FragmentActivity requireActivity2 = fragment.requireActivity();
                k0_2.m(requireActivity2, "requireActivity()");
                AppUtils.openPackage(requireActivity2, "com.whatsapp.w4b");
                return;
            case 2:
                FragmentActivity requireActivity3 = fragment.requireActivity();
                k0_2.m(requireActivity3, "requireActivity()");
                AppUtils.openStorageSettings(requireActivity3);
                return;
            case 3:
                AppUtils.logEvent("video_Screen_preview_video_btn", "preview");
                String string = fragment.getString(R.string.whatsapp_not_installed);
                k0_2.m(string, "getString(R.string.whatsapp_not_installed)");
                String string2 = fragment.getString(R.string.install_whatsapp);
                k0_2.m(string2, "getString(R.string.install_whatsapp)");
                // The arguments are the package name, the message, the button label and the icon.
                // The label resources here are the same ones ButtonClickHandler checks the
                // done-button text against.
                fragment.showInterstitial("com.whatsapp", string, string2, iconRes);
                return;
            case 4:
                AppUtils.logEvent("video_screen_for_whatsapp_open", "created");
                String string3 = fragment.getString(R.string.business_whatsapp_not_install);
                k0_2.m(string3, "getString(R.string.business_whatsapp_not_install)");
                String string4 = fragment.getString(R.string.install_w_business);
                k0_2.m(string4, "getString(R.string.install_w_business)");
                fragment.showInterstitial("com.whatsapp.w4b", string3, string4, iconRes);
                return;
            default:
                AppUtils.logEvent("video_screen_for_whatsapp_business_open", "created");
                String string5 = fragment.getString(R.string.gb_not_install);
                k0_2.m(string5, "getString(R.string.gb_not_install)");
                String string6 = fragment.getString(R.string.install_gb_w);
                k0_2.m(string6, "getString(R.string.install_gb_w)");
                fragment.showInterstitial("com.gbwhatsapp", string5, string6, iconRes);
                return;
        }
    }

    @Override
    public final Object b() {
        // Every case calls runAction, which switches on kind again, so this outer switch does not
        // change the outcome.
        switch (this.kind) {
            case 0 :
                runAction();
                return kf.j_2.a;
            case 1 :
                runAction();
                return kf.j_2.a;
            case 2 :
                runAction();
                return kf.j_2.a;
            case 3 :
                runAction();
                return kf.j_2.a;
            case 4 :
                runAction();
                return kf.j_2.a;
            default:
                runAction();
                return kf.j_2.a;
        }
    }
}
