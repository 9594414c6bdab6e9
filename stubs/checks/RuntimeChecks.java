// Stand-in: kotlin.jvm.internal.Intrinsics merged with datatransport's Logging.getTag under the name the
// code calls: requireParameter = checkNotNullParameter, requireValue = checkNotNullExpressionValue,
// loggingTag(tag) = the transport runtime's log tag, "TRuntime." + tag (datatransport is not served).
package checks;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void requireParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String loggingTag(String tag) {
        return "TRuntime." + tag;
    }
}
