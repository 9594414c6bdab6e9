/*
 * An empty view model whose constructor takes an Application and stores nothing.
 */
package com.example.statussaver.fragments.dashboard.feedback;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public final class FeedbackViewModel extends ViewModel {
    public FeedbackViewModel(Application application) {
    }
}
