// Stand-in: kotlin.jvm.functions.Function1 under the name the code calls.
// It extends functions.Callback because the code hands these functions to variables and parameters
// declared so.
package wf;

public interface l_2<P1, R> extends functions.Callback<P1, R> {
}
