// Stand-in for datatransport's ForcedSender under the name the code calls (library not served).
package reporting;

import transport.TransportHandle;

public class ForcedEventSender {
    public final TransportHandle transport;

    public ForcedEventSender(TransportHandle transport) {
        this.transport = transport;
    }
}
