// Stand-in: kotlinx.coroutines.ExecutorCoroutineDispatcher under the name the code calls (the code only
// tests context elements against it).
package tasks;

public abstract class TaskRunner extends kotlinx.coroutines.ExecutorCoroutineDispatcher {
}
