/*
 * Chooses the ViewModelProvider.Factory for ViewModel creation, using the same index-switch
 * pattern as DefaultExtrasProvider. invoke switches on the stored index and calls
 * getDefaultViewModelFactory, whose branches all repeat one sequence. That sequence first resolves
 * the owner from the Lazy through CoroutineLauncher.resolveOwner. It takes the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory and returns a non-null one;
 * if not, it asks the held fragment for its default factory. The chosen factory goes through
 * Intrinsics.checkNotNullExpressionValue and is then returned as is. All three fields are final
 * and set once, so each call simply repeats the lookup.
 */
package app.dashboard.ads;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import helpers.CoroutineLauncher;
import helpers.Intrinsics;
import lambdas.LambdaBase;

/**
 * Implementing Function0 makes this object usable as a no-argument supplier. invoke is declared to
 * return Object, so callers receive the factory typed as Object and cast it to
 * ViewModelProvider.Factory.
 */
public final class DefaultFactoryProvider extends LambdaBase implements Function0 {
    /**
     * Selects a switch branch in both methods. Every int value, including negatives and numbers
     * above 15, ends in the same lookup, so the index does not affect which factory comes back.
     */
    public final int index;
    /**
     * The fallback source of the factory. It is consulted only when the owner yields none, and it
     * need not be the same object as the owner the Lazy resolves to.
     */
    public final Fragment fragment;
    /**
     * Resolved through CoroutineLauncher.resolveOwner on every call, so the owner may differ from
     * one call to the next if the Lazy's owner does.
     */
    public final Lazy ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy lazy, int i) {
        // The 0 passed to LambdaBase equals the parameter count of Function0.invoke.
        super(0);
        this.index = i;
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Example: index 3 matches case 3 and index -1 reaches default. Either way the call is
        // getDefaultViewModelFactory with no arguments, so only the owner and the fragment shape
        // the result.
        switch (this.index) {
            case 0:
                return getDefaultViewModelFactory();
            case 1:
                return getDefaultViewModelFactory();
            case 2:
                return getDefaultViewModelFactory();
            case 3:
                return getDefaultViewModelFactory();
            case 4:
                return getDefaultViewModelFactory();
            case 5:
                return getDefaultViewModelFactory();
            case 6:
                return getDefaultViewModelFactory();
            case 7:
                return getDefaultViewModelFactory();
            case 8:
                return getDefaultViewModelFactory();
            case 9:
                return getDefaultViewModelFactory();
            case 10:
                return getDefaultViewModelFactory();
            case 11:
                return getDefaultViewModelFactory();
            case 12:
                return getDefaultViewModelFactory();
            case 13:
                return getDefaultViewModelFactory();
            case 14:
                return getDefaultViewModelFactory();
            case 15:
                return getDefaultViewModelFactory();
            default:
                // Indexes outside 0 to 15 arrive here and behave exactly like the listed ones.
                return getDefaultViewModelFactory();
        }
    }

    // Prefers the owner's default factory and falls back to the fragment's own.
    public final ViewModelProvider.Factory getDefaultViewModelFactory() {
        // The default label comes first but only matches indexes other than 1 to 15. Index 0 and
        // every out-of-range value therefore run the first block below.
        switch (this.index) {
            default:
                // This class keeps no copy of the resolved owner or of the returned factory, so
                // every call resolves the owner again.
                ViewModelStoreOwner viewModelStoreOwner = CoroutineLauncher.resolveOwner(this.ownerLazy);
                // The instanceof test is also false for null, so a null owner is treated the same
                // as an owner lacking the interface.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // The result is null either when the cast above gave null or when the owner itself
                // returned null. Both outcomes lead to the fragment fallback.
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                // The owner is asked first and the fragment second. Swapping this order would
                // change which factory wins whenever both could supply one.
                if (defaultViewModelProviderFactory == null) {
                    // In AndroidX, Fragment throws IllegalStateException from this call when it is
                    // detached from its FragmentManager. The fallback therefore needs the fragment
                    // to be attached at the moment of the lookup.
                    defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                }
                // Both paths meet here, so the check and its label apply whichever source supplied
                // the factory.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                // The factory is returned as received, without wrapping, so ViewModels are built
                // exactly as the owner's or the fragment's factory builds them.
                return defaultViewModelProviderFactory;
            case 1:
                // Index 1 lands here from case 1 of invoke. The steps match the default block line
                // for line, so editing a single branch would make the factory depend on the index.
                ViewModelStoreOwner viewModelStoreOwner2 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory2 == null) {
                    defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory() : null;
                // Example: if the Lazy resolves to the fragment itself, AndroidX Fragment
                // implements HasDefaultViewModelProviderFactory. The previous statement already
                // returns its factory, and this fallback is skipped.
                if (defaultViewModelProviderFactory3 == null) {
                    defaultViewModelProviderFactory3 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory4 == null) {
                    defaultViewModelProviderFactory4 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory4, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
            case 4:
                ViewModelStoreOwner viewModelStoreOwner5 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory5 = hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory5 == null) {
                    defaultViewModelProviderFactory5 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory5, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory5;
            case 5:
                ViewModelStoreOwner viewModelStoreOwner6 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory() : null;
                // Example: an owner that implements only ViewModelStoreOwner makes the cast yield
                // null and the factory null. The result is then this.fragment's factory.
                if (defaultViewModelProviderFactory6 == null) {
                    defaultViewModelProviderFactory6 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory6, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory6;
            case 6:
                ViewModelStoreOwner viewModelStoreOwner7 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory7 = hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory7 == null) {
                    defaultViewModelProviderFactory7 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory7, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory7;
            case 7:
                ViewModelStoreOwner viewModelStoreOwner8 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory8 = hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory8 == null) {
                    defaultViewModelProviderFactory8 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory8, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory8;
            case 8:
                ViewModelStoreOwner viewModelStoreOwner9 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory9 = hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.getDefaultViewModelProviderFactory() : null;
                // A null owner from resolveOwner does not throw here; it also lands on the
                // fragment's factory.
                if (defaultViewModelProviderFactory9 == null) {
                    defaultViewModelProviderFactory9 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory9, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory9;
            case 9:
                ViewModelStoreOwner viewModelStoreOwner10 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory10 = hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory10 == null) {
                    defaultViewModelProviderFactory10 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory10, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory10;
            case 10:
                ViewModelStoreOwner viewModelStoreOwner11 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory11 = hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.getDefaultViewModelProviderFactory() : null;
                // The fragment is touched only on this path. An owner that supplies a factory
                // never causes a call on the fragment, so a detached fragment causes no failure in
                // that case.
                if (defaultViewModelProviderFactory11 == null) {
                    defaultViewModelProviderFactory11 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory11, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory11;
            case 11:
                ViewModelStoreOwner viewModelStoreOwner12 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory12 = hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory12 == null) {
                    defaultViewModelProviderFactory12 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory12, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory12;
            case 12:
                ViewModelStoreOwner viewModelStoreOwner13 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory13 = hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory13 == null) {
                    defaultViewModelProviderFactory13 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory13, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory13;
            case 13:
                ViewModelStoreOwner viewModelStoreOwner14 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory14 = hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory14 == null) {
                    defaultViewModelProviderFactory14 = this.fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory14, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory14;
            case 14:
                ViewModelStoreOwner viewModelStoreOwner15 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory15 = hasDefaultViewModelProviderFactory15 != null ? hasDefaultViewModelProviderFactory15.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory15 == null) {
                    defaultViewModelProviderFactory15 = this.fragment.getDefaultViewModelProviderFactory();
                }
                // The same label is passed in every branch, so a report from this check does not
                // reveal which index was used.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory15, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory15;
            case 15:
                ViewModelStoreOwner viewModelStoreOwner16 = CoroutineLauncher.resolveOwner(this.ownerLazy);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = viewModelStoreOwner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner16 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory16 = hasDefaultViewModelProviderFactory16 != null ? hasDefaultViewModelProviderFactory16.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory16 == null) {
                    defaultViewModelProviderFactory16 = this.fragment.getDefaultViewModelProviderFactory();
                }
                // Index 15 is the last explicit label. Every label returns, so no path falls
                // through past the switch.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory16, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory16;
        }
    }
}
