/*
 * Joins three strings in order and adds no separator, so a caller building a path passes the
 * separator as the middle part.
 */
package paths;

/** R8 outline of a three-part string concatenation (folder, separator, name). */
public final class PathUtils {
    private PathUtils() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
