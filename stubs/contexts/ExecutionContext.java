// Stand-in: kotlin.coroutines.CoroutineContext under the name the code calls.
package contexts;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
