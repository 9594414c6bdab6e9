/*
 * A one-argument adapter around another Function1. Variants 0 and 1 unbox a Boolean and pass it,
 * boxed again, to the wrapped callback. Any other variant treats the argument as a Throwable, asks
 * the wrapped callback for a copy, and returns that copy only when its message matches; otherwise
 * it returns null.
 */
package app.imagepreview;

import bc.k0_2;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultCallbackWrapper extends Lambda implements Function1 {
    public final int variant;
    public final Function1 callback;

    public ResultCallbackWrapper(int variant, Function1 callback) {
        super(1);
        this.variant = variant;
        this.callback = callback;
    }

    public final void onResult(boolean value) {
        int variant = this.variant;
        Function1 callback = this.callback;
        switch (variant) {
            case 0:
                callback.invoke(Boolean.valueOf(value));
                return;
            default:
                callback.invoke(Boolean.valueOf(value));
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                onResult(((Boolean) arg).booleanValue());
                return Unit.INSTANCE;
            case 1:
                onResult(((Boolean) arg).booleanValue());
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) arg;
                Function1 callback = this.callback;
                Object copy;
                // The copied exception is kept only when it carries the original message
                try {
                    Throwable copied = (Throwable) callback.invoke(error);
                    copy = copied;
                    // A copy also passes when its message equals the original's toString. For
                    // example, for an IllegalStateException with message "x", copies whose message
                    // is "x" or "java.lang.IllegalStateException: x" are kept, and any other
                    // message gives null.
                    if (!k0_2.f(error.getMessage(), copied.getMessage()) && !k0_2.f(copied.getMessage(), error.toString())) {
                        copy = null;
                    }
                } catch (Throwable failure) {
                    // Anything thrown while copying or comparing, including a ClassCastException
                    // from a non-Throwable result, is passed to k0_2.s. The method then returns
                    // null when that value is a Result.Failure.
                    copy = k0_2.s(failure);
                }
                return (Throwable) (!(copy instanceof Result.Failure) ? copy : null);
        }
    }
}
