// Stand-in for Firebase Crashlytics' breadcrumb write under the name the code calls (library not
// served): crash reporting writes to android.util.Log.
package crash;

import android.util.Log;

public class BreadcrumbEvent implements Runnable {
    public final CrashlyticsReporter reporter;
    public final long timestamp;
    public final String message;

    public BreadcrumbEvent(CrashlyticsReporter reporter, long timestamp, String message) {
        this.reporter = reporter;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        Log.i("FirebaseCrashlytics", "breadcrumb +" + timestamp + "ms " + message);
    }
}
