/*
 * A Runnable holding a service and an int kind. run logs, takes the service out of the foreground
 * with its notification removed, and then asks the service to stop itself.
 */
package c;

import android.app.Service;
import android.util.Log;

/**
 * R8-merged Runnable group; kind 23 (the only one built here) ends a status-history run: the
 * service leaves the foreground and stops itself.
 */
public final class ServiceStopTask implements Runnable {
    public final Service service;
    public final int kind;

    public ServiceStopTask(Service service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Log.d("OlderReceiver", "stopping service");
        service.stopForeground(true);
        service.stopSelf();
    }
}
