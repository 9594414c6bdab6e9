/*
 * Holds a two-string join and a method with an empty body. consume ignores its argument, so
 * calling it has no effect.
 */
package strings;

/** R8 outlines: a two-part string concatenation, and a read of a value whose result is unused. */
public final class StringOps {
    private StringOps() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The navigator extras are read here and not used further. */
    public static void consume(Object value) {
    }
}
