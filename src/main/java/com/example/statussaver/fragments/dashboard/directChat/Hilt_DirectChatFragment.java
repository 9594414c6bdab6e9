/*
 * Abstract fragment base that forwards a layout id to BaseFragment. It replaces the default
 * view-model factory with the result of x_2.H, given this fragment and the superclass's default
 * factory.
 */
package com.example.statussaver.fragments.dashboard.directChat;

import androidx.lifecycle.ViewModelProvider;

import okio.x_2;

import ui.screens.BaseFragment;

/**
 * Hilt's generated base of DirectChatFragment (Hilt's Gradle plugin makes an @AndroidEntryPoint
 * class extend its Hilt_ base): view models come from the Hilt view-model factory.
 */
public abstract class Hilt_DirectChatFragment<DB extends a1.f_2> extends BaseFragment<DB> {

    /**
     * The layout id goes to BaseFragment unchanged.
     */
    public Hilt_DirectChatFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x_2.H(this, super.getDefaultViewModelProviderFactory());
    }
}
