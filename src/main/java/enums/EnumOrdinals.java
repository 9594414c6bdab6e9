/*
 * Returns its argument unchanged, so a caller can pass an ordinal wherever this helper is
 * expected.
 */
package enums;

/**
 * R8 enum-unboxing helper: the unboxed enum values passed in this app are the ordinals themselves
 * (the audio screen's filter 1 selects ".opus", sort 0 the default order), so they are returned as
 * they are.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value;
    }
}
