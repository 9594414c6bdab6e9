/*
 * Maps the messaging app chosen in SharedPreferences ("radioValue") to a status directory, a
 * package name, or one of three callbacks, and runs the video scan on the IO dispatcher. Every
 * lookup goes through getStringPref, so an unset value behaves like the default app.
 */
package com.example.statussaver.fragments.dashboard.videos;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.w0_2;
import androidx.lifecycle.ViewModel;

import runtime.Intrinsics;

import paths.StatusPaths;

import ef.HiltContextWrapper;

import kotlin.jvm.functions.Function0;

import app.video.InstallPromptAction;
import app.video.LoadVideosCoroutineKt;

import data.VideoRepository;

public final class VideosViewModel extends ViewModel {
    public final SharedPreferences preferences;
    public final w0_2<Object> liveData;
    public final String tag = "VideosViewModel";

    public VideosViewModel(Application app, VideoRepository repository, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        liveData = new w0_2<>();
    }

    public final String getStatusDirectory() {
        // getStringPref returns its default when nothing is stored, so an unset preference matches
        // here and gives the default directory. A stored value other than the three names also
        // falls through to the default.
        if (Intrinsics.areEqual(getStringPref("radioValue", "WhastApp"), "WhastApp")) {
            return StatusPaths.getDefaultDirectory();
        } else if (Intrinsics.areEqual(getStringPref("radioValue", "WhastApp Business"), "WhastApp Business")) {
            return StatusPaths.getBusinessDirectory();
        } else if (Intrinsics.areEqual(getStringPref("radioValue", "WhastApp GB"), "WhastApp GB")) {
            return StatusPaths.getGbDirectory();
        }
        return StatusPaths.getDefaultDirectory();
    }
    
    /**
     * Runs exactly one callback, chosen the same way as in getStatusDirectory. Each argument must
     * be an InstallPromptAction, or the cast throws ClassCastException.
     */
    public final void runForSelectedApp(
        Function0<? extends Object> default_action,
        Function0<? extends Object> business_action,
        Function0<? extends Object> gb_action
    ) {
        if (Intrinsics.areEqual(getStringPref("radioValue", "WhastApp"), "WhastApp")) {
            ((InstallPromptAction) default_action).run();
        } else if (Intrinsics.areEqual(getStringPref("radioValue", "WhastApp Business"), "WhastApp Business")) {
            ((InstallPromptAction) business_action).run();
        } else if (Intrinsics.areEqual(getStringPref("radioValue", "WhastApp GB"), "WhastApp GB")) {
            ((InstallPromptAction) gb_action).run();
        } else {
            ((InstallPromptAction) default_action).run();
        }
    }

    /**
     * Runs loadVideosCoroutine with this view model on the IO dispatcher. If the work suspends,
     * COROUTINE_SUSPENDED is passed back so the caller suspends too; otherwise the call ends with
     * Unit.
     */
    public final Object loadVideos(HiltContextWrapper context, String statusDirPath, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, scanContinuation) -> LoadVideosCoroutineKt.loadVideosCoroutine(context, statusDirPath, this, scanContinuation), continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Example: a stored "WhastApp GB" fails the first two comparisons and returns
     * "com.gbwhatsapp". Unset or unknown values give "com.whatsapp".
     */
    public final String getWhatsAppPackage() {
        if (Intrinsics.areEqual(getStringPref("radioValue", "WhastApp"), "WhastApp")) {
            return "com.whatsapp";
        } else if (Intrinsics.areEqual(getStringPref("radioValue", "WhastApp Business"), "WhastApp Business")) {
            return "com.whatsapp.w4b";
        } else if (Intrinsics.areEqual(getStringPref("radioValue", "WhastApp GB"), "WhastApp GB")) {
            return "com.gbwhatsapp";
        }
        return "com.whatsapp";
    }

    // The key argument is ignored; the selected app is always read from "radioValue".
    public final String getStringPref(String key, String default_value) {
        return preferences.getString("radioValue", default_value);
    }
}
