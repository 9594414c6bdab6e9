// Stand-in: kotlin.jvm.functions.Function0 under the name the code calls; b is its invoke (the code
// implements and calls b, and invoke hands on to it so the object works in Kotlin APIs).
package wf;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
