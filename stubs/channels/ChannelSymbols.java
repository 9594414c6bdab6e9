// Stand-in: kotlinx.coroutines.channels.BufferedChannelKt's closed-channel symbol under the name the code
// calls.
package channels;

import kotlinx.coroutines.channels.BufferedChannelKt;

public final class ChannelSymbols {
    public static final Object CLOSED = BufferedChannelKt.getCHANNEL_CLOSED();

    private ChannelSymbols() {
    }
}
