/*
 * Holds the bootstrapper and application it was created with. onInitialized writes one debug line
 * under the Bootstrapper tag naming the application's package, and it changes no state.
 */
package core;

import android.app.Application;
import android.util.Log;

import bootstrap.Bootstrapper;

/**
 * The application's start-up callback, registered on the bootstrapper it belongs to.
 */
public final class InitCallback {
    public final Bootstrapper bootstrapper;
    public final Application application;

    public InitCallback(Bootstrapper bootstrapper, Application application) {
        this.bootstrapper = bootstrapper;
        this.application = application;
    }

    public void onInitialized() {
        Log.d("Bootstrapper", "start-up done for " + application.getPackageName());
    }
}
