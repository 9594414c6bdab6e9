/*
 * View model for the saved screen. It takes an Application but keeps no fields.
 */
package com.example.statussaver.fragments.dashboard.saved;

import android.app.Application;

import androidx.lifecycle.v1_2;
import androidx.lifecycle.w0_2;

public final class SavedViewModel extends v1_2{

    public SavedViewModel(Application application) {
        super();
        new w0_2();

    }


}
