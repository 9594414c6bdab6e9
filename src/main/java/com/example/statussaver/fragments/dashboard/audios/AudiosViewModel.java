/*
 * Maps the "radioValue" preference to one of three app variants. For that variant it runs a
 * callback, returns a status audio path from AudioPaths, or returns a package name. Each query
 * rereads the preference through getRadioValue, so a changed stored value takes effect on the next
 * call. audiosLiveData starts with no value.
 */
package com.example.statussaver.fragments.dashboard.audios;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.ui.InstallActionHandler;

import runtime.Intrinsics;

import paths.AudioPaths;

import kotlin.jvm.functions.Function0;

import repository.AudioRepository;

public final class AudiosViewModel extends ViewModel {
    public final MutableLiveData audiosLiveData;
    public final SharedPreferences preferences;

    public AudiosViewModel(Application application, AudioRepository audioRepository, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        this.preferences = sharedPreferences;
        this.audiosLiveData = new MutableLiveData();
    }

    /**
     * The test order matches getAudioPath and getWhatsAppPackage. A missing value matches the
     * first test through its default, and an unknown stored value falls through all three to the
     * first callback. The callbacks must be InstallActionHandler instances, or the cast throws.
     */
    public final void handleRadioSelection(Function0 onWhatsApp, Function0 onBusiness, Function0 onGb) {
        if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp"), "WhastApp")) {
            ((InstallActionHandler) onWhatsApp).invoke();
        } else if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp Business"), "WhastApp Business")) {
            ((InstallActionHandler) onBusiness).invoke();
        } else if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp GB"), "WhastApp GB")) {
            ((InstallActionHandler) onGb).invoke();
        } else {
            ((InstallActionHandler) onWhatsApp).invoke();
        }
    }

    /**
     * Trace: a stored "WhastApp Business" fails the first test because the stored value replaces
     * the default, then matches the second and returns businessPath().
     */
    public final String getAudioPath() {
        if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp"), "WhastApp")) {
            return AudioPaths.whatsAppPath();
        }
        if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp Business"), "WhastApp Business")) {
            return AudioPaths.businessPath();
        }
        if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp GB"), "WhastApp GB")) {
            return AudioPaths.gbPath();
        }
        return AudioPaths.whatsAppPath();
    }

    /**
     * Trace: a stored "WhastApp GB" fails the first two tests and returns "com.gbwhatsapp", while
     * a stored "x" falls through to "com.whatsapp".
     */
    public final String getWhatsAppPackage() {
        if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp"), "WhastApp")) {
            return "com.whatsapp";
        }
        if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp Business"), "WhastApp Business")) {
            return "com.whatsapp.w4b";
        }
        if (Intrinsics.areEqual(getRadioValue("radioValue", "WhastApp GB"), "WhastApp GB")) {
            return "com.gbwhatsapp";
        }
        return "com.whatsapp";
    }

    /**
     * Reads the "radioValue" key and returns defaultValue when nothing is stored under it.
     */
    public final String getRadioValue(String key, String defaultValue) {
        return this.preferences.getString("radioValue", defaultValue);
    }
}
