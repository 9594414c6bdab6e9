/*
 * Chooses one of three callbacks from the stored "radioValue" preference, so a caller can run
 * variant-specific loading without reading the preference itself.
 */
package com.example.statussaver.fragments.dashboard;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import runtime.Intrinsics;

import app.dashboard.ads.DashboardLambda;

import kotlin.jvm.functions.Function0;

public final class DashboardViewModel extends ViewModel {
    public final SharedPreferences preferences;

    public final void loadMedia(Function0 onWhatsapp, Function0 onWhatsappBusiness, Function0 onWhatsappGb) {
        SharedPreferences sharedPreferences = this.preferences;
        // Each test reads the preference with a default equal to the value it compares against, so
        // a missing key matches this first test. For example, a stored "WhastApp Business" fails
        // here and passes the next test. The callbacks must be DashboardLambda instances, or the
        // cast throws ClassCastException.
        if (Intrinsics.areEqual(sharedPreferences.getString("radioValue", "WhastApp"), "WhastApp")) {
            ((DashboardLambda) onWhatsapp).invoke();
        } else if (Intrinsics.areEqual(sharedPreferences.getString("radioValue", "WhastApp Business"), "WhastApp Business")) {
            ((DashboardLambda) onWhatsappBusiness).invoke();
        } else if (Intrinsics.areEqual(sharedPreferences.getString("radioValue", "WhastApp GB"), "WhastApp GB")) {
            ((DashboardLambda) onWhatsappGb).invoke();
        } else {
            ((DashboardLambda) onWhatsapp).invoke();
        }
    }

    public DashboardViewModel(Application application, SharedPreferences sharedPreferences) {
        // A null preferences argument fails here, at construction, instead of later in loadMedia.
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        this.preferences = sharedPreferences;
    }
}
