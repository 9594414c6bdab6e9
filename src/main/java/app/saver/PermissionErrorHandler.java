/*
 * Dexter error listener that hands each DexterError to a stored callback. Both kind values act the
 * same and differ only in the parameter name given to the null checks. PermissionUtils uses kind 0
 * for multi-permission requests.
 */
package app.saver;

import checks.Intrinsics;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import kotlin.jvm.functions.Function1;

public final class PermissionErrorHandler implements PermissionRequestErrorListener {
    public final int kind;
    public final Function1 action;

    public PermissionErrorHandler(final int kind, final Function1 callback) {
        this.kind = kind;
        this.action = callback;
    }

    @Override
    public final void onError(DexterError dexterError) {
        int i = this.kind;
        final Function1 callback = this.action;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$onMultiPermissionError");
                Intrinsics.checkNotNullExpressionValue(dexterError, "it");
                // The error goes to the callback unchanged, and whatever the callback returns is
                // ignored.
                callback.invoke(dexterError);
                break;
            default:
                Intrinsics.checkNotNullParameter(callback, "$onSinglePermissionError");
                Intrinsics.checkNotNullExpressionValue(dexterError, "it");
                callback.invoke(dexterError);
                break;
        }
    }
}
