/*
 * Joins three strings in order and adds no separator, so the caller passes the separator as the
 * middle part.
 */
package text;

/** R8 outline of a three-part string concatenation (folder, separator, name). */
public final class PathText {
    private PathText() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
