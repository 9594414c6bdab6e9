// Stand-in: kotlin.jvm.functions.Function1 under the name the code calls.
// It extends functions.Callback because the code hands these functions to parameters declared so.
package functions;

public interface Function1<P1, R> extends Callback<P1, R> {
}
