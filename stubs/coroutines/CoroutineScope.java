// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code calls.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
