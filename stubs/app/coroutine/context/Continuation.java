// Stand-in: kotlin.coroutines.Continuation under the name the code calls.
package app.coroutine.context;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
