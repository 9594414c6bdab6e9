// Stand-in: kotlin.Unit under the name the code calls; INSTANCE is the real kotlin.Unit.INSTANCE.
package base;

public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
