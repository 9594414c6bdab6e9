/*
 * Hosts the Hilt application component. The manager wraps a supplier that builds
 * SingletonComponentImpl around this application, and both accessors hand out either that manager
 * or its component. Hilt's manager creates the component on the first call and returns the same
 * instance afterwards, so onCreate's call fixes the one instance that every later activity and
 * fragment component starts from.
 */
package core;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.SingletonComponentImpl;

/**
 * Base of the application class (Hilt's Hilt_MyApplication): it owns the application component,
 * created on first use, from which Hilt's activity and fragment managers build theirs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs only when the manager first asks for the component, so the application
     * passed in is fully constructed by then.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(BaseApplication.this);
        }
    });

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /** The application has no injected fields; the component is created before anything else. */
    @Override
    public void onCreate() {
        generatedComponent();
        super.onCreate();
    }
}
