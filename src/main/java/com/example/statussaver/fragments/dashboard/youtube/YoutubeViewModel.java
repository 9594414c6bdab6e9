/*
 * Keeps no state; the Application argument is ignored.
 */
package com.example.statussaver.fragments.dashboard.youtube;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public final class YoutubeViewModel extends ViewModel {
    public YoutubeViewModel(Application app) {
    }
}
