/*
 * Adapts a Kotlin function to a LiveData Observer: onChanged passes each value, null included,
 * straight to the function, and kind is never read here.
 */
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** LiveData observer that hands each value to a function. kind only tells the call sites apart. */
public final class n_2 implements Observer {
    public final int kind;
    public final Function1 function;

    public n_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
