// Stand-in: kotlinx.coroutines.channels.BufferedChannel under the name the code calls: the code only
// reads its undelivered-element handler, kept here under the Callback type the code reads it as.
package channels;

import functions.Callback;

public class ChannelBuffer {
    public final Callback onUndeliveredElement;

    public ChannelBuffer(Callback onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }
}
