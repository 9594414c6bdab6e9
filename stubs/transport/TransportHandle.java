// Stand-in for datatransport's TransportImpl under the name the code calls (library not served):
// holds its destination, which can be copied with another priority.
package transport;

import priorities.EventPriority;

public class TransportHandle {
    public final Destination context;

    public TransportHandle(String backendName) {
        this.context = new Destination(backendName, EventPriority.DEFAULT);
    }

    /** datatransport's TransportContext: backend name and priority. */
    public static final class Destination {
        public final String backendName;
        public final EventPriority priority;

        public Destination(String backendName, EventPriority priority) {
            this.backendName = backendName;
            this.priority = priority;
        }

        public Destination withPriority(EventPriority priority) {
            return new Destination(backendName, priority);
        }
    }
}
