// Stand-in: kotlin.Unit under the name the code calls; INSTANCE is the real kotlin.Unit.INSTANCE.
package core;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
