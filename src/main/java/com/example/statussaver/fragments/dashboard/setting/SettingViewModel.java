/*
 * Wraps a SharedPreferences handle with one string reader and three boolean writers for the
 * "autoStatusSave", "autoStatusNotification" and "privateStatusSave" flags. Each writer commits
 * with apply(), which queues the disk write and returns at once.
 */
package com.example.statussaver.fragments.dashboard.setting;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.v1_2;

import bc.Intrinsics;

public final class SettingViewModel extends v1_2 {
    public final SharedPreferences preferences;

    public SettingViewModel(
        Application context,
        SharedPreferences preferences
    ){
        super();
        Intrinsics.n(preferences, "preferences");
        this.preferences = preferences;
    }

    /**
     * Returns defaultValue when the key is absent. A non-string value stored under the key makes
     * getString throw ClassCastException.
     */
    public final String getPreference(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public final void setAutoStatusSave(boolean enabled) {
        this.preferences.edit().putBoolean("autoStatusSave", enabled).apply();
    }

    public final void setAutoStatusNotification(boolean enabled) {
        this.preferences.edit().putBoolean("autoStatusNotification", enabled).apply();
    }

    public final void setPrivateStatusSave(boolean enabled) {
        this.preferences.edit().putBoolean("privateStatusSave", enabled).apply();
    }
}
