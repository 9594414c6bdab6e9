/*
 * Static forwarders to the Kotlin runtime. The two checks throw when the value is null, naming the
 * parameter or expression in the message. throwOnFailure rethrows the exception held by a failed
 * Result and returns normally otherwise.
 */
package support;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics and Result helpers.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
