/*
 * A stateless marker object; callers compare against the single INSTANCE, which the private
 * constructor keeps unique.
 */
package collections;

/** Singleton result of the context-unwrapping step of the navigation lambdas. */
public final class ResultHolder {
    public static final ResultHolder INSTANCE = new ResultHolder();

    private ResultHolder() {
    }
}
