/*
 * Forwards three strings to paths.PathUtils.join and returns their concatenation in the order
 * given.
 */
package p4;

/** R8 outline of a three-part string concatenation. */
public final class PathUtils {
    private PathUtils() {
    }

    public static String j(String first, String second, String third) {
        return paths.PathUtils.join(first, second, third);
    }
}
