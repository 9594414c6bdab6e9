/*
 * Keeps the application and options and logs options.level at construction. Because setCallback
 * calls back inside the call, code after setCallback runs only after onInitialized has finished;
 * passing null throws there.
 */
package bootstrap;

import android.app.Application;
import android.util.Log;

import core.InitCallback;
import options.Options;

/**
 * Process start-up step built in MyApplication.onCreate. Nothing beyond the application and its
 * options needs initialising here, so the step is complete on construction and a callback set on
 * it is called back at once.
 */
public final class Bootstrapper {
    public final Application application;
    public final Options options;
    public InitCallback callback;

    public Bootstrapper(Application application, Options options) {
        this.application = application;
        this.options = options;
        Log.d("Bootstrapper", "initialised, level " + options.level);
    }

    public void setCallback(InitCallback callback) {
        this.callback = callback;
        callback.onInitialized();
    }
}
