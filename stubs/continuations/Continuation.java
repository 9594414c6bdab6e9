// Stand-in: kotlin.coroutines.Continuation under the name the code calls.
package continuations;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
