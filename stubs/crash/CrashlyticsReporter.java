// Stand-in for Firebase Crashlytics' core under the name the code calls (library not served): its
// worker runs each task at once; breadcrumbs go to android.util.Log.
package crash;

public class CrashlyticsReporter {
    public final Worker worker = new Worker();

    public static final class Worker {
        public void submit(Runnable task) {
            task.run();
        }
    }
}
