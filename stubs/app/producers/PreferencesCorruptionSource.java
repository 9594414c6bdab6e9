// Stand-in: fragment-ktx viewModels() owner lambda { ownerProducer() as ViewModelStoreOwner } under the name the code calls.
// kind only tells the merged lambda copies apart.
package app.producers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class PreferencesCorruptionSource implements Function0<ViewModelStoreOwner> {
    public final Function0<?> ownerProducer;
    public final int kind;

    public PreferencesCorruptionSource(Function0<?> ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
