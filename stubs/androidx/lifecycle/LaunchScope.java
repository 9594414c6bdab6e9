// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code calls.
package androidx.lifecycle;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
