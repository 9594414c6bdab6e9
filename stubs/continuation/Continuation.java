// Stand-in: kotlin.coroutines.Continuation under the name the code calls.
package continuation;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
