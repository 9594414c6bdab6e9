// Stand-in: kotlin.coroutines.CoroutineContext.Element under the name the code calls.
package continuations;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
