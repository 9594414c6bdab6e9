/*
 * A static-only wrapper around CloseableKt.closeFinally. It closes closeable, and when cause is
 * not null it adds any close failure to cause as suppressed instead of throwing it.
 */
package bc;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's CloseableKt.closeFinally under another name of the bc holder; the editor-result callback
 * that the saved screen sets lives in bc.k0_2.g, where the editor reads it.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
