/*
 * Records in SharedPreferences that the permission screen has been completed; null preferences are
 * rejected when the view model is constructed.
 */
package com.example.statussaver.fragments.permission;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import runtime.Intrinsics;

public final class PermissionViewModel extends ViewModel {
    public final SharedPreferences preferences;

    public PermissionViewModel(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final void savePermissionState(boolean allPermissionsGranted) {
        // Always stores true under "permissionFragment"; apply() commits the change
        // asynchronously.
        this.preferences.edit().putBoolean("permissionFragment", true).apply();
    }
}
