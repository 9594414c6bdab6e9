// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code calls.
package scopes;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
