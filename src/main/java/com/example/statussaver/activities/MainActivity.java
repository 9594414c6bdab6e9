/*
 * Main activity whose dependency component is reached through the componentManager field, which is
 * built lazily under componentManagerLock by both performCreate and b(). On create, the holder
 * from that manager gets the default view-model creation extras, and on destroy it loses them
 * again. onCreate sets the main layout with pan-style soft input. onResume reads the "keyLanguage"
 * preference, defaulting to "en-us", and applies it to both the activity and the application
 * context.
 */
package com.example.statussaver.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import bc.k0_2;

import com.altevel.delta.status.saver.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ef.b_2;
import ef.i_2;

import app.dispatch.m_2;
import app.dispatch.n_2;

import locale.ActivityUtils;

import okio.x_2;

public final class MainActivity extends n_2 implements GeneratedComponentManagerHolder {

    public i_2 savedStateHandleHolder;
    /**
     * volatile, so the double-checked locking below only ever exposes a fully constructed manager
     * to other threads.
     */
    public volatile b_2 componentManager;
    /**
     * Nothing in this class assigns it. If it is still null in onResume, the code reaches a throw,
     * and that method's catch block prints the exception.
     */
    public SharedPreferences sharedPreferences;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public MainActivity() {
        v(new m_2(this, 1));
    }

    // Creates the activity and attaches the component's holder to the view model creation extras
    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            // This is the same lazy creation as in b(). Whichever method runs first builds the
            // manager, and the other reuses it.
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new b_2(this);
                    }
                }
            }
            i_2 holder = componentManager.c();
            savedStateHandleHolder = holder;
            // Extras are filled only when the holder has none, so existing extras are never
            // overwritten.
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public final void performDestroy() {
        super.onDestroy();
        i_2 holder = savedStateHandleHolder;
        if (holder != null) {
            // Clearing the extras drops the reference until the next performCreate fills it again.
            holder.a = null;
        }
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new b_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x_2.F(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        // performDestroy already calls super.onDestroy, so calling super here as well would run it
        // twice.
        performDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {

            SharedPreferences sharedPreferences = this.sharedPreferences;
            if (sharedPreferences == null) {
                k0_2.N("sharedPref");
                // throw null raises a NullPointerException if N returns normally. The catch below
                // prints it, so a missing preference store only skips the language update.
                throw null;
            }
            Log.d("main", "onResume:main  " + sharedPreferences.getString("keyLanguage", "en-us"));

            sharedPreferences = this.sharedPreferences;
            if (sharedPreferences == null) {
                k0_2.N("sharedPref");
                throw null;
            }
            // The language goes to both the activity and the application context. With nothing
            // stored, both get "en-us".
            ActivityUtils.setAppLanguage(this, sharedPreferences.getString("keyLanguage", "en-us"));
            Context applicationContext = getApplicationContext();
            k0_2.m(applicationContext, "applicationContext");
            sharedPreferences = this.sharedPreferences;
            if (sharedPreferences == null) {
                k0_2.N("sharedPref");
                throw null;
            }
            ActivityUtils.updateLanguage(applicationContext, sharedPreferences.getString("keyLanguage", "en-us"));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // performCreate runs super.onCreate, so it has to come before setContentView.
        performCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
