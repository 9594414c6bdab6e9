// Stand-in: kotlin.jvm.functions.Function3 under the name the code calls.
package functions;

public interface TriCallback<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
