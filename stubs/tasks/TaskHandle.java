// Stand-in: kotlinx.coroutines.CoroutineDispatcher under the name the code calls (the code only tests
// context elements against it).
package tasks;

public abstract class TaskHandle extends kotlinx.coroutines.CoroutineDispatcher {
}
