// Stand-in for Firebase Performance's PerfSession under the name the code calls (library not served).
package sessions;

import java.util.List;

import metrics.PerfSession;

public class TraceSession {
    public final String sessionId;

    public TraceSession(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The sessions as protos, or null for an empty list. */
    public static PerfSession[] toProtos(List<TraceSession> sessions) {
        if (sessions.isEmpty()) return null;
        PerfSession[] protos = new PerfSession[sessions.size()];
        for (int i = 0; i < protos.length; i++) {
            protos[i] = new PerfSession(sessions.get(i).sessionId);
        }
        return protos;
    }
}
