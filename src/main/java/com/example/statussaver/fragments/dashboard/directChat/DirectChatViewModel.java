/*
 * An empty view model whose constructor takes an Application and stores nothing.
 */
package com.example.statussaver.fragments.dashboard.directChat;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public final class DirectChatViewModel extends ViewModel {
    public DirectChatViewModel(Application application) {
    }
}
