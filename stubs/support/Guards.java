// Stand-in: kotlin.jvm.internal.Intrinsics with kotlin.ResultKt.throwOnFailure under the name the code
// calls: requireParam = checkNotNullParameter, requireValue = checkNotNullExpressionValue,
// equal = areEqual, throwIfFailure = throwOnFailure.
package support;

import kotlin.ResultKt;

public final class Guards {
    private Guards() {
    }

    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
