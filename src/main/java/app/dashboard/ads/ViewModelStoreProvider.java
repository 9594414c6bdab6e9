/*
 * Each invoke call goes through getViewModelStore2, which hands owner to CoroutineLauncher.ownerOf
 * and returns that owner's getViewModelStore(). Both methods switch on caseIndex, yet every
 * branch, default included, runs the same code, so the index never changes which code runs.
 */
package app.dashboard.ads;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import core.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

/**
 * Supplies the view model store of the owner resolved from the lazy value.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    /**
     * Accepted for any value; it selects no different behavior because every case in both switches
     * is identical.
     */
    public final int caseIndex;
    /**
     * Resolved anew on every call rather than captured once, so the store comes from whatever
     * owner ownerOf returns at call time.
     */
    public final Lazy owner;

    /**
     * Passes 0 to LambdaBase, matching the zero parameters of Function0.
     */
    public ViewModelStoreProvider(final Lazy owner, final int n) {
        super(0);
        this.caseIndex = n;
        this.owner = owner;
    }

    public final ViewModelStore getViewModelStore2() {
        // Every branch runs the same lookup, so out-of-range indices behave like valid ones.
        // Nothing is caught, so anything ownerOf or getViewModelStore throws reaches the caller.
        switch (this.caseIndex) {
            case 0:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 1:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 2:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 3:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 4:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 5:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 6:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 7:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 8:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 9:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 10:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 11:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 12:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 13:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 14:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            case 15:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
            default:
                return CoroutineLauncher.ownerOf(owner).getViewModelStore();
        }
    }

    /**
     * Returns the ViewModelStore as an Object to satisfy Function0. There is no caching, so each call
     * resolves the owner again.
     */
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.getViewModelStore2();
            case 1:
                return this.getViewModelStore2();
            case 2:
                return this.getViewModelStore2();
            case 3:
                return this.getViewModelStore2();
            case 4:
                return this.getViewModelStore2();
            case 5:
                return this.getViewModelStore2();
            case 6:
                return this.getViewModelStore2();
            case 7:
                return this.getViewModelStore2();
            case 8:
                return this.getViewModelStore2();
            case 9:
                return this.getViewModelStore2();
            case 10:
                return this.getViewModelStore2();
            case 11:
                return this.getViewModelStore2();
            case 12:
                return this.getViewModelStore2();
            case 13:
                return this.getViewModelStore2();
            case 14:
                return this.getViewModelStore2();
            case 15:
                return this.getViewModelStore2();
            default:
                return this.getViewModelStore2();
        }
    }
}
