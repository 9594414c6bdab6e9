// Stand-in: kotlin.coroutines.EmptyCoroutineContext (a final Kotlin object) under the name the code
// calls: the callers declare variables of this type; nf.i_2 answers as EmptyCoroutineContext does.
package nf;

public final class EmptyContext extends i_2 {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
