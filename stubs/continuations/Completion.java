// Stand-in: kotlin.coroutines.Continuation under the name the code calls.
package continuations;

public interface Completion<T> extends kotlin.coroutines.Continuation<T> {
}
