// Stand-in: kotlin.Lazy under the name the code calls. It extends kotlin.Lazy because the callers
// hand the same lazy to parameters declared under either name.
package core;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
