// Stand-in: kotlin.Lazy under the name the code calls. It extends core.Lazy (and so kotlin.Lazy)
// because the callers hand the same lazy to parameters declared under those names.
package core;

public interface LazyValue<T> extends core.Lazy<T> {
}
