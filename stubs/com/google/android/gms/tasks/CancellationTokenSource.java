// Stand-in for Google Play services' CancellationTokenSource (library not served): records the
// cancellation; no task of these stand-ins waits on it.
package com.google.android.gms.tasks;

/**
 * No getToken here, unlike the real source.
 */
public class CancellationTokenSource {
    private volatile boolean cancelled;

    public void cancel() { cancelled = true; }
}
