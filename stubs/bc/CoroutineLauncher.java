// Stand-in: kotlinx.coroutines.BuildersKt.launch (D, launch) and androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy (createViewModelLazy is handed back as the w1_2 ViewModelLazy stand-in its callers keep, viewModels as the real ViewModelLazy) under the name the code calls.
package bc;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import gg.DeferredJob;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w1_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** BuildersKt.launch$default: mask bit 1 leaves the context at its default, start is always DEFAULT. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job D(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /**
     * BuildersKt.launch$default as D does it; the job is handed back as the DeferredJob view the
     * caller keeps.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DeferredJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new DeferredJob(D(scope, context, block, mask));
    }

    /**
     * FragmentViewModelLazyKt.createViewModelLazy, handed back as the w1_2 ViewModelLazy stand-in the
     * callers keep: the same store, extras and factory producers, the factory falling back to the
     * fragment's default factory and the extras to its default extras.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static w1_2 createViewModelLazy(final Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer != null ? factoryProducer
                : (Function0) () -> fragment.getDefaultViewModelProviderFactory();
        Function0 extras = extrasProducer != null ? extrasProducer
                : (Function0) () -> fragment.getDefaultViewModelCreationExtras();
        return new w1_2(viewModelClass, storeProducer, factory, extras);
    }

    /** FragmentViewModelLazyKt.createViewModelLazy. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModelLazy viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }
}
