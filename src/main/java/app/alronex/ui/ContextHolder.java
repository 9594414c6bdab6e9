/*
 * Keeps the Context passed to its constructor in a final field.
 */
package app.alronex.ui;

import android.content.Context;

import bc.k0_2;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        k0_2.n(context, "context");
        this.context = context;
    }
}
