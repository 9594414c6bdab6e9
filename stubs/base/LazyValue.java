// Stand-in: kotlin.Lazy under the name the code calls.
package base;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
