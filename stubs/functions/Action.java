// Stand-in: kotlin.jvm.functions.Function0 under the name the code calls.
// It extends functions.Function0 because the code hands these actions to parameters declared so.
package functions;

public interface Action<R> extends Function0<R> {
}
