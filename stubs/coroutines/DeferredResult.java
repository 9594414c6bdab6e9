// Stand-in: kotlinx.coroutines.Deferred under the name the code calls.
package coroutines;

public interface DeferredResult<T> extends kotlinx.coroutines.Deferred<T> {
}
