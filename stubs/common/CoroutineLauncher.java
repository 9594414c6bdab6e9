// Stand-in: kotlinx.coroutines.BuildersKt.launch, kotlinx OnUndeliveredElementKt.callUndeliveredElementCatchingException (callUndelivered) and androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy (handed back as the w1_2 ViewModelLazy stand-in the caller keeps) under the name the code calls.
package common;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.w1_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** BuildersKt.launch$default: mask bit 1 leaves the context at its default, start is always DEFAULT. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return runtime.CoroutineLauncher.launch(scope, context, block, mask);
    }

    /**
     * kotlinx OnUndeliveredElementKt.callUndeliveredElementCatchingException: runs the handler on the
     * element; a failure is added to the earlier exception when there is one, else returned wrapped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static b0_2 callUndelivered(Function1 onUndeliveredElement, Object element, b0_2 undeliveredElementException) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable ex) {
            if (undeliveredElementException != null && undeliveredElementException.getCause() != ex) {
                ExceptionsKt.addSuppressed(undeliveredElementException, ex);
            } else {
                return new b0_2("Exception in undelivered element handler for " + element, ex);
            }
        }
        return undeliveredElementException;
    }

    /**
     * FragmentViewModelLazyKt.createViewModelLazy, handed back as the w1_2 ViewModelLazy stand-in the
     * callers keep: the same store, extras and factory producers, the factory falling back to the
     * fragment's default factory and the extras to its default extras.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static w1_2 createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return runtime.CoroutineLauncher.viewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
