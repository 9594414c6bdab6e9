// Stand-in: fragment-ktx viewModels() default ownerProducer lambda { this } under the name the code calls.
// kind only tells the merged lambda copies apart; every copy answers the fragment it was made with.
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

public final class OwnerProducer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public OwnerProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
