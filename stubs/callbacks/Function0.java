// Stand-in: kotlin.jvm.functions.Function0 under the name the code calls.
// It extends functions.Function0 so these functions pass where the code declares that name.
package callbacks;

public interface Function0<R> extends functions.Function0<R> {
}
