// Stand-in: kotlin.coroutines.Continuation under the name the code calls.
package nf;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
