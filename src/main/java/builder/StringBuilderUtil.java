/*
 * Appends second and then last to builder, changing it, and returns the whole text; null parts
 * append as the text null.
 */
package builder;

/** R8 outline of a string concatenation that ends with two more parts. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String build(StringBuilder builder, String second, String last) {
        return builder.append(second).append(last).toString();
    }
}
