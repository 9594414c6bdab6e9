// Stand-in: kotlin.jvm.internal.Intrinsics (checkNotNull here is checkNotNullParameter) under the name
// the code calls.
package util;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
