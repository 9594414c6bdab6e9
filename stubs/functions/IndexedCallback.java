// Stand-in: kotlin.jvm.functions.Function2 under the name the code calls; call is its invoke.
package functions;

public interface IndexedCallback<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    default R call(P1 first, P2 second) {
        return invoke(first, second);
    }
}
