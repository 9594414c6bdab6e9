// Stand-in: kotlin.jvm.functions.Function1 under the name the code calls.
package wf;

public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
