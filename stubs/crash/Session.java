// Stand-in for Firebase Crashlytics' session under the name the code calls (library not served).
package crash;

public class Session {
    public final long startTime;
    public final CrashlyticsReporter reporter;

    public Session(CrashlyticsReporter reporter) {
        this.startTime = System.currentTimeMillis();
        this.reporter = reporter;
    }
}
