// Stand-in: kotlinx.coroutines.channels.Channel under the name the code calls (close and poll are the
// real channel's).
package channels;

public interface MessageChannel<E> extends kotlinx.coroutines.channels.Channel<E> {
}
