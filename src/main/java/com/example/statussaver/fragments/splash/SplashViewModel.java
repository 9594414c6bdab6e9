/*
 * Holds the injected SharedPreferences for the splash screen and rejects null at construction; the
 * Application argument is not kept.
 */
package com.example.statussaver.fragments.splash;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import runtime.Intrinsics;

public final class SplashViewModel extends ViewModel {
    public final SharedPreferences preferences;

    public SplashViewModel(Application app, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }
}
