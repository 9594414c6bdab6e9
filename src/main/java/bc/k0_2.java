/*
 * A static holder whose short-named methods forward to Kotlin's runtime checks and Result helpers,
 * plus two shared static fields and a share helper. n, m and k throw when value is null, f
 * compares with null-aware equality, N always throws, M rethrows the failure held in a Result
 * value, s wraps an exception as such a value, and p closes a resource after an error. d builds an
 * lg.d_2 from a fresh coroutine scope's context, and J turns a file into a content Uri and hands
 * it to Checks.shareFile.
 */
package bc;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.Closeable;
import java.io.File;

import common.Checks;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kotlin's Intrinsics and Result helpers merged with a few app statics: the current screen tag,
 * the editor-result callback and the saved-file share.
 */
public final class k0_2 {
    /** Tag of the screen or dialog shown last; only written. */
    public static String k;
    /**
     * Callback of the screen that opened the editor (the saved screen sets it); called with true
     * when a save was attempted.
     */
    @SuppressWarnings("rawtypes")
    public static Function1 g;

    private k0_2() {
    }

    public static void n(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void k(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void N(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object s(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static lg.d_2 d(CoroutineContext context) {
        // CoroutineScope(context) adds a Job when context has none, so the context passed on
        // always carries a Job.
        return new lg.d_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Shares a saved file through the app's FileProvider (authority: package name + ".provider"). */
    public static void J(Context context, File file) {
        // getUriForFile throws IllegalArgumentException when file lies outside the paths the
        // provider declares.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Checks.shareFile(context, uri);
    }
}
