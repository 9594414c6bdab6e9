/*
 * Forwards its int unchanged to enums.EnumOrdinals.ordinal and returns that result.
 */
package util;

/** R8 enum-unboxing helper under a second name: hands on to enums.EnumOrdinals. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return enums.EnumOrdinals.ordinal(value);
    }
}
