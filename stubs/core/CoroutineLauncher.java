// Stand-in: kotlinx.coroutines.BuildersKt.launch and the owner lookup of androidx.fragment.app.FragmentViewModelLazyKt.viewModels under the name the code calls.
package core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** BuildersKt.launch$default: mask bit 1 leaves the context at its default, start is always DEFAULT. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return runtime.CoroutineLauncher.launch(scope, context, block, mask);
    }

    /** The owner lazy's value, as viewModels() resolves its ViewModelStoreOwner. */
    public static ViewModelStoreOwner ownerOf(kotlin.Lazy<?> owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
