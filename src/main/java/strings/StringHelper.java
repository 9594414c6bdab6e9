/*
 * Returns its two arguments joined in order; a null argument becomes the text "null".
 */
package strings;

/** R8 outline of a two-part string concatenation. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
