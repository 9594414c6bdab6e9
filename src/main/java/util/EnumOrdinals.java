package util;

/**
 * R8 enum-unboxing helper: the unboxed enum values passed in this app are the ordinals themselves
 * (the audio screen's filter 1 selects ".opus"), so they are returned as they are.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value;
    }
}
