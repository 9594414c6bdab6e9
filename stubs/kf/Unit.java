// Stand-in: kotlin.Unit (a final Kotlin object) under the name the code calls. Callers declare
// variables of this type, so its instance is its own singleton rather than kotlin.Unit.INSTANCE; it is
// only ever returned as an Object result that nothing inspects.
package kf;

public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
