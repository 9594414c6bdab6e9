// Stand-in: kotlin.Unit under the name the code calls; INSTANCE is the real kotlin.Unit.INSTANCE.
package kf;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
