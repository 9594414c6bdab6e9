// Stand-in for Firebase Performance's PerfSession proto under the name the code calls (library not
// served).
package metrics;

public class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
