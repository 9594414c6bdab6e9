// Stand-in: kotlinx.coroutines.channels.BufferedChannel under the name the code calls: the code only
// reads its undelivered-element handler, kept here under the Function1 type the code reads it as.
package channels;

import kotlin.jvm.functions.Function1;

public class ChannelBuffer {
    public final Function1 onUndeliveredElement;

    public ChannelBuffer(Function1 onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }
}
