// Stand-in: fragment-ktx viewModels() store lambda { owner.value.viewModelStore } under the name the code calls.
// kind only tells the merged lambda copies apart.
package viewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider implements Function0<ViewModelStore> {
    public final Lazy<?> owner;
    public final int kind;

    public StoreOwnerProvider(Lazy<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
