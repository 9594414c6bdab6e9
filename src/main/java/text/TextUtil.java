/*
 * Returns its two arguments joined in order; a null argument becomes the text "null".
 */
package text;

/** R8 outline of a two-part string concatenation. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
