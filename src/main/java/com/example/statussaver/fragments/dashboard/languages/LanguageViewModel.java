/*
 * Holds what the language screen needs: a LanguageRepository, the app's SharedPreferences and an
 * updateEvents stream that LanguagesFragment observes.
 */
package com.example.statussaver.fragments.dashboard.languages;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bc.Intrinsics;

import app.dispatch.LanguageRepository;

public final class LanguageViewModel extends ViewModel {

    public final LanguageRepository repository;
    public final SharedPreferences preferences;

    /**
     * It is created empty, so observers get nothing until something posts a value.
     * LanguagesFragment observes it with the view's lifecycle owner.
     */
    public final MutableLiveData updateEvents;

    public LanguageViewModel(LanguageRepository languageRepository, SharedPreferences sharedPreferences) {
        super();
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        this.repository = languageRepository;
        this.preferences = sharedPreferences;

        this.updateEvents = new MutableLiveData();
    }
}
