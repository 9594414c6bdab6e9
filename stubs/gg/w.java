// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code calls.
package gg;

public interface w extends kotlinx.coroutines.CoroutineScope {
}
