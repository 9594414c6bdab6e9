/*
 * Holds no state and lets VelnoVoFragment resolve a view model of this type.
 */
package com.example.statussaver.fragments.dashboard.textRepeaters;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public final class RepeaterViewModel extends ViewModel {
    public RepeaterViewModel(Application context) {
    }
}
