/*
 * Saves the chosen status-history period under the "statusHistory" preference key; StatusFragment
 * reads that key back through the preferences field to check its radios.
 */
package com.example.statussaver.fragments.dashboard.statusHistory;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.v1_2;

import bc.Intrinsics;

public final class StatusViewModel extends v1_2 {
    public final SharedPreferences preferences;

    public StatusViewModel(Application context, SharedPreferences preferences) {
        super();
        Intrinsics.n(preferences, "preferences");
        this.preferences = preferences;
    }

    /**
     * StatusFragment passes "sevenDays", "fourteenDays", "oneMonth" or "lifeTime". apply() queues
     * the write and returns before it reaches disk.
     */
    public final void setStatusHistory(String radioValue) {
        Intrinsics.n(radioValue, "radioValue");
        this.preferences.edit().putString("statusHistory", radioValue).apply();
    }

}
