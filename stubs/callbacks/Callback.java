// Stand-in: kotlin.jvm.functions.Function1 under the name the code calls.
// It extends functions.Callback so these callbacks pass where the code declares that name.
package callbacks;

public interface Callback<P1, R> extends functions.Callback<P1, R> {
}
