// Stand-in: kotlin.jvm.functions.Function1 under the name the code calls.
// It extends wf.Callback because the code hands these callbacks to fields declared under that name.
package functions;

public interface Callback<P1, R> extends wf.Callback<P1, R> {
}
