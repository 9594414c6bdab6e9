/*
 * Handles PremiumDialog's close image (index 0) and later text (index 1), as wired in
 * PremiumDialog.onCreate. Both log an event, show SettingFragment's interstitial when one is set,
 * and dismiss the dialog.
 */
package app.dialog;

import android.view.View;

import ads2.AdUtils;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.setting.SettingFragment;

import app.dispatch.l0_2;

import app.dashboard.ads.InterstitialAdShower;

import utils.AppUtils;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumDialog dialog;
    public final int index;

    public PremiumClickListener(PremiumDialog premiumDialog, int i) {
        this.index = i;
        this.dialog = premiumDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        l0_2 baseDialog = this.dialog;
        switch (i) {
            // The close branch also sets k0_2.k and the validation flag before the ad is shown.
            // The dismiss listener that PremiumDialog installs, DialogDismissListener index 0,
            // writes the same values again once dismiss runs.
            case 0:
                k0_2.n(baseDialog, "this$0");
                AppUtils.logEvent("premium_close", "premium->exit_click");
                k0_2.k = "PremiumDialog";
                AdUtils.isValidationEnabled = true;
                InterstitialAdShower interstitialAdShower = SettingFragment.interstitialAdShower;
                if (interstitialAdShower != null) {
                    interstitialAdShower.showAd();
                }
                baseDialog.dismiss();
                return;
            // Every index other than 0 lands here, and in both branches the ad is shown before
            // dismiss.
            default:
                k0_2.n(baseDialog, "this$0");
                AppUtils.logEvent("premium_close", "premium->later_click");
                InterstitialAdShower interstitialAdShower2 = SettingFragment.interstitialAdShower;
                if (interstitialAdShower2 != null) {
                    interstitialAdShower2.showAd();
                }
                baseDialog.dismiss();
                return;
        }
    }
}
