/*
 * Supplies the CreationExtras for ViewModel creation, taken from whichever ViewModelStoreOwner the
 * held Lazy resolves to. invoke is the Function0 entry point: it switches on the stored index and
 * hands off to getDefaultCreationExtras, which switches on the index again. Every branch of both
 * switches runs the same steps, so the index never changes the outcome. Those steps resolve the
 * owner through CoroutineLauncher.resolveOwner, ask it for its default extras when it implements
 * HasDefaultViewModelProviderFactory, and otherwise return EmptyExtras.INSTANCE. Both fields are
 * final and set once in the constructor, so calls may come in any order and may be repeated.
 */
package app.dashboard.ads;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import extras.EmptyExtras;
import extras.InitializerScope;
import kotlin.jvm.functions.Function0;
import helpers.CoroutineLauncher;
import lambdas.LambdaBase;

/**
 * Implementing Function0 lets this object be passed wherever a no-argument supplier is expected;
 * invoke is declared to return Object, so callers receive the CreationExtras typed as Object and
 * must cast it themselves.
 */
public final class DefaultExtrasProvider extends LambdaBase implements Function0 {
    /**
     * Chooses a switch branch in invoke and in getDefaultCreationExtras. Any int is accepted,
     * negatives and values above 15 included, and all of them end in the same lookup.
     */
    public final int index;
    /**
     * Source of the ViewModelStoreOwner. It is read only through CoroutineLauncher.resolveOwner,
     * and this happens again on each lookup.
     */
    public final Lazy ownerLazy;

    public DefaultExtrasProvider(Lazy lazy, int i) {
        // The 0 passed to LambdaBase equals the parameter count of Function0.invoke.
        super(0);
        this.index = i;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Example: index 7 matches case 7 and index 42 reaches default. Both call
        // getDefaultCreationExtras with no arguments, so the result depends only on the owner and
        // never on which label matched.
        switch (this.index) {
            case 0:
                return getDefaultCreationExtras();
            case 1:
                return getDefaultCreationExtras();
            case 2:
                return getDefaultCreationExtras();
            case 3:
                return getDefaultCreationExtras();
            case 4:
                return getDefaultCreationExtras();
            case 5:
                return getDefaultCreationExtras();
            case 6:
                return getDefaultCreationExtras();
            case 7:
                return getDefaultCreationExtras();
            case 8:
                return getDefaultCreationExtras();
            case 9:
                return getDefaultCreationExtras();
            case 10:
                return getDefaultCreationExtras();
            case 11:
                return getDefaultCreationExtras();
            case 12:
                return getDefaultCreationExtras();
            case 13:
                return getDefaultCreationExtras();
            case 14:
                return getDefaultCreationExtras();
            case 15:
                return getDefaultCreationExtras();
            default:
                return getDefaultCreationExtras();
        }
    }

    // Uses the owner's default creation extras, or empty extras when the owner provides none.
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultCreationExtras() {
        // The default label is written first but still catches only indexes other than 1 to 15.
        // Index 0, and any negative index, therefore runs the first three statements below.
        switch (this.index) {
            default:
                // The owner is looked up afresh on every call, because this class keeps no copy of
                // the owner or of the extras it returned.
                ViewModelStoreOwner owner = CoroutineLauncher.resolveOwner(this.ownerLazy);
                // A null owner also yields null here, since instanceof is false for null; the same
                // applies to an owner that lacks the interface. Both cases lead to
                // EmptyExtras.INSTANCE.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Example: an owner implementing HasDefaultViewModelProviderFactory returns its
                // own extras object unchanged, while a bare ViewModelStoreOwner gets
                // EmptyExtras.INSTANCE. Nothing is merged or added in either case.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 1:
                // Index 1 arrives here from case 1 of invoke. These statements match the default
                // branch line for line, so editing only one branch would make the extras depend on
                // the index.
                ViewModelStoreOwner owner2 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 2:
                ViewModelStoreOwner owner3 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                return hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 3:
                ViewModelStoreOwner owner4 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                return hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 4:
                ViewModelStoreOwner owner5 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                return hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 5:
                ViewModelStoreOwner owner6 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                return hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 6:
                ViewModelStoreOwner owner7 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                return hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 7:
                ViewModelStoreOwner owner8 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = owner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner8 : null;
                // Index 8 or higher still uses the same owner and the same fallback; the position
                // of a case in the switch carries no meaning of its own.
                return hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 8:
                ViewModelStoreOwner owner9 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = owner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner9 : null;
                return hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 9:
                ViewModelStoreOwner owner10 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = owner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner10 : null;
                return hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 10:
                ViewModelStoreOwner owner11 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = owner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner11 : null;
                return hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 11:
                ViewModelStoreOwner owner12 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = owner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner12 : null;
                return hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 12:
                ViewModelStoreOwner owner13 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = owner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner13 : null;
                return hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 13:
                ViewModelStoreOwner owner14 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = owner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner14 : null;
                return hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 14:
                ViewModelStoreOwner owner15 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = owner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner15 : null;
                return hasDefaultViewModelProviderFactory15 != null ? hasDefaultViewModelProviderFactory15.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            case 15:
                ViewModelStoreOwner owner16 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = owner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner16 : null;
                // Index 15 is the last explicit label. Every label returns, so no path falls
                // through to the end of the switch.
                return hasDefaultViewModelProviderFactory16 != null ? hasDefaultViewModelProviderFactory16.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
        }
    }
}
