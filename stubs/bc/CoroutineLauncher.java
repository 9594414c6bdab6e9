// Stand-in: kotlinx.coroutines.BuildersKt.launch (D, launch) and androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy (createViewModelLazy is handed back as the w1_2 ViewModelLazy stand-in its callers keep, viewModels as the real ViewModelLazy) under the name the code calls.
package bc;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import gg.DeferredJob;
import androidx.fragment.app.Fragment;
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
        return runtime.CoroutineLauncher.launch(scope, context, block, mask);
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
    public static w1_2 createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return runtime.CoroutineLauncher.viewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** FragmentViewModelLazyKt.createViewModelLazy. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModelLazy viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return runtime.CoroutineLauncher.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
