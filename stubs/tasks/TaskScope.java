// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code calls.
package tasks;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
