/*
 * Starts file recovery off the main thread, handing each request to a RecoverFileJob on the IO
 * dispatcher.
 */
package com.example.statussaver.fragments.dashboard.historyCheck;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import coroutines.Dispatchers;

import dashboard.RecoverFileJob;

import runtime.CoroutineLauncher;
import runtime.Intrinsics;

public final class CommonViewModel extends ViewModel {
    public final w0_2 mutableState;
    public final w0_2 state;

    public CommonViewModel() {
        super();
        this.mutableState = new w0_2();
        // state and mutableState are one object, so a value set through either is seen through
        // both.
        this.state = mutableState;
    }

    public final void recoverFile(String path, String name, String extension) {
        // Returns at once; the job gets this view model and the three strings and runs in a scope
        // made for this call.
        CoroutineLauncher.launch(Intrinsics.createScope(Dispatchers.IO), null, new RecoverFileJob(this, path, name, extension, null), 3);
    }
}
