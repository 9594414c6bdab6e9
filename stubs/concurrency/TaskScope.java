// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code calls.
package concurrency;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
