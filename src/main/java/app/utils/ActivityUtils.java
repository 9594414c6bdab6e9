/*
 * Holds one DataStore string key and a toast helper that passes its message on to
 * ui.ActivityUtils.showToast. The class is static-only, and its private constructor stops it from
 * being instantiated.
 */
package app.utils;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Toast helper, and the DataStore key under which the text-repeater keeps its text. */
public final class ActivityUtils {
    public static final Preferences.Key<String> STRING_KEY = PreferencesKeys.stringKey("string_key");

    private ActivityUtils() {
    }

    public static void showMessage(Context context, String message) {
        ui.ActivityUtils.showToast(context, message);
    }
}
