// Stand-in: androidx.datastore.core.SimpleActor (final, its queue private) under the name the code calls:
// holds the message queue the code closes and drains.
package actors;

import kotlinx.coroutines.channels.Channel;

public final class QueueActor<T> {
    public final Channel<T> messageQueue;

    public QueueActor(Channel<T> messageQueue) {
        this.messageQueue = messageQueue;
    }
}
