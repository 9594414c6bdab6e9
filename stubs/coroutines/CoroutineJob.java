// Stand-in: kotlinx.coroutines.Job under the name the code calls.
package coroutines;

public interface CoroutineJob extends kotlinx.coroutines.Job {
}
