// Stand-in: kotlinx.coroutines.Job under the name the code calls.
package jobs;

public interface CoroutineNode extends kotlinx.coroutines.Job {
}
