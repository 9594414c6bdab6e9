// Stand-in: kotlinx.coroutines.BuildersKt.launch (D) and androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy (r, handed back as the w1_2 ViewModelLazy stand-in the callers keep) under the name the code calls.
package bc;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.w1_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class m0_2 {
    private m0_2() {
    }

    /** BuildersKt.launch$default: mask bit 1 leaves the context at its default, start is always DEFAULT. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job D(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context also falls back to the empty one here, where Kotlin's launch would reject
        // null.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /**
     * FragmentViewModelLazyKt.createViewModelLazy, handed back as the w1_2 ViewModelLazy stand-in the
     * callers keep: the same store, extras and factory producers, the factory falling back to the
     * fragment's default factory and the extras to its default extras.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static w1_2 r(final Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer != null ? factoryProducer
                : (Function0) () -> fragment.getDefaultViewModelProviderFactory();
        Function0 extras = extrasProducer != null ? extrasProducer
                : (Function0) () -> fragment.getDefaultViewModelCreationExtras();
        return new w1_2(viewModelClass, storeProducer, factory, extras);
    }
}
