/*
 * Static pass-throughs that forward to Kotlin's runtime or to common.Checks and add no logic. The
 * exception is createScope, which wraps the context of a kotlinx CoroutineScope in the app's
 * ContextScope type.
 */
package corelib;

import android.content.Context;
import android.net.Uri;

import common.Checks;
import coroutinesinternal.ContextScope;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kotlin's Intrinsics and Result helpers and kotlinx's CoroutineScope() merged with the videos
 * screen's share of one status.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws a NullPointerException that names expression when value is null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlinx CoroutineScope(context): the context, with a Job added when it has none. */
    public static ContextScope createScope(CoroutineContext context) {
        // CoroutineScope(context) adds a Job when the context has none, so the context handed to
        // ContextScope always carries a Job.
        return new ContextScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void shareUri(Context context, Uri uri) {
        Checks.shareFile(context, uri);
    }
}
