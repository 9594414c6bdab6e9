/*
 * Holds the SharedPreferences from which the history screen reads its switch and period settings;
 * the Application argument is taken but not kept.
 */
package com.example.statussaver.fragments.dashboard.historyCheck;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

public final class RecoveredViewModel extends ViewModel {
    public final SharedPreferences preferences;

    public RecoveredViewModel(Application application, SharedPreferences preferences) {
        super();
        this.preferences = preferences;
    }
}
