// Stand-in for Firebase Crashlytics' analytics-event receiver under the name the code calls
// (library not served).
package crash;

public class AnalyticsReceiver {
    public final Session session;

    public AnalyticsReceiver(Session session) {
        this.session = session;
    }
}
