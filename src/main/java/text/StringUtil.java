/*
 * Returns its three arguments joined in order; a null argument becomes the text "null".
 */
package text;

/** R8 outline of a three-part string concatenation. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
