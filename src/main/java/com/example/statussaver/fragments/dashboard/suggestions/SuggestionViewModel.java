/*
 * Holds no state and lets SuggestionFragment resolve a view model of this type.
 */
package com.example.statussaver.fragments.dashboard.suggestions;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public final class SuggestionViewModel extends ViewModel {
    public SuggestionViewModel(Application context) {
    }
}
