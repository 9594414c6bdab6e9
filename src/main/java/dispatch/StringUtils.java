/*
 * Appends value and then last to the builder and returns the whole text. The builder itself also
 * keeps the appended parts.
 */
package dispatch;

/** R8 outline of a toString concatenation that ends with a value and a closing part. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String finishWith(StringBuilder builder, Object value, String last) {
        return builder.append(value).append(last).toString();
    }
}
