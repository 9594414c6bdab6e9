// Stand-in: kotlinx.coroutines.CompletableDeferred under the name the code calls.
package coroutines;

public interface Completable<T> extends kotlinx.coroutines.CompletableDeferred<T> {
}
