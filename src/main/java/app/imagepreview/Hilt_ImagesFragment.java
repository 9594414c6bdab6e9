/*
 * Base fragment that wraps its context once in a HiltContextWrapper, injects the SharedPreferences
 * on the first attach and routes the default view-model factory through x_2.H.
 */
package app.imagepreview;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.SingletonComponentImpl;

import ef.HiltContextWrapper;

import okio.x_2;

import ui.screens.BaseFragment;

/**
 * Hilt's generated base of ImagesFragment (Hilt's Gradle plugin makes an @AndroidEntryPoint class
 * extend its Hilt_ base): the context is Hilt's fragment context wrapper, the preferences are
 * injected on the first attach, and view models come from the Hilt view-model factory.
 */
public abstract class Hilt_ImagesFragment<DB extends a1.f_2> extends BaseFragment<DB> {
    private boolean injected;
    private HiltContextWrapper componentContext;

    public Hilt_ImagesFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so null is returned and no wrapper is made.
        if (super.getContext() == null) {
            return null;
        }
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
        }
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag keeps a re-attached fragment from being injected twice.
        if (!injected) {
            injected = true;
            // The application context must be a GeneratedComponentManagerHolder whose component is
            // a SingletonComponentImpl, and this must be an ImagesFragment, or the casts throw
            // ClassCastException.
            Object component = ((GeneratedComponentManagerHolder) context.getApplicationContext()).generatedComponent();
            ((ImagesFragment) this).setSharedPref((SharedPreferences) ((SingletonComponentImpl) component).sharedPreferencesProvider.get());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x_2.H(this, super.getDefaultViewModelProviderFactory());
    }
}
