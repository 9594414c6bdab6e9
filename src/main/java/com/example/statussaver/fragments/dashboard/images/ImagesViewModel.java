/*
 * Keeps the preferences that pick which messaging app the images screen works with, and maps the
 * stored "radioValue" to a status folder, a package name or one of three callbacks. All three
 * mappings test the same values in the same order, so they agree: a matching "WhastApp", a missing
 * entry or an unknown value each give the standard app. copyStatusFiles runs its load job on the
 * IO dispatcher and suspends the caller until the job ends.
 */
package com.example.statussaver.fragments.dashboard.images;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import runtime.CoroutineLauncher;
import runtime.Intrinsics;

import storage.StatusFolders;

import ef.HiltContextWrapper;

import coroutines.Dispatchers;

import app.imagepreview.LoadImageItemsJob;

import kotlin.coroutines.Continuation;

import billing.InAppPurchases;

import core.Unit;

import kotlin.jvm.functions.Function0;

import suspension.CoroutineSingletons;

public final class ImagesViewModel extends ViewModel {
    public final SharedPreferences preferences;
    /**
     * List holder; copyStatusFiles hands this view model to its job, which gives the job access to
     * this holder.
     */
    public final w0_2<java.util.List<? extends Object>> mutableState;

    public ImagesViewModel(Application application, InAppPurchases iInAppPurchases, SharedPreferences preferences) {
        super();
        this.preferences = preferences;
        this.mutableState = new w0_2<>();
    }

    public final Object copyStatusFiles(HiltContextWrapper appContext, String filename, Continuation continuation) {
        Object obj = CoroutineLauncher.withContext(continuation, Dispatchers.IO, new LoadImageItemsJob(appContext, filename, this, null));
        // withContext yields COROUTINE_SUSPENDED while the job is still running; that marker is
        // passed up so the caller suspends, and otherwise the call ends with Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    // Always reads the "radioValue" entry; the key argument is not used.
    public final String getRadioValue(String key, String defaultValue) {
        return preferences.getString("radioValue", defaultValue);
    }

    public final String getStatusFolder() {
        // Example: a stored "WhastApp GB" fails the first two tests and gives the GB folder, while
        // with no entry the first call returns its default "WhastApp" and gives the standard
        // folder.
        return !Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp"), "WhastApp") ? !Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp Business"), "WhastApp Business") ? !Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp GB"), "WhastApp GB") ? StatusFolders.whatsappFolder() : StatusFolders.gbFolder() : StatusFolders.businessFolder() : StatusFolders.whatsappFolder();
    }

    public final String getSelectedPackage() {
        return !Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp"), "WhastApp") ? !Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp Business"), "WhastApp Business") ? !Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp GB"), "WhastApp GB") ? "com.whatsapp" : "com.gbwhatsapp" : "com.whatsapp.w4b" : "com.whatsapp";
    }

    /**
     * Example: a stored "WhastApp Business" runs only businessAppAction, and an unknown value
     * falls past both inner tests to normalAppAction.
     */
    public final void runForSelectedApp(Function0 normalAppAction, Function0 businessAppAction, Function0 gbAppAction) {
        if (!Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp"), "WhastApp")) {
            if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp Business"), "WhastApp Business")) {
                businessAppAction.invoke();
                return;
            }
            if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp GB"), "WhastApp GB")) {
                gbAppAction.invoke();
                return;
            }
        }
        normalAppAction.invoke();
    }
}
