// Stand-in: kotlinx.coroutines.channels.ChannelResult.Failed under the name the code calls.
package channels;

import kotlinx.coroutines.channels.ChannelResult;

public class FailedResult extends ChannelResult.Failed {
}
