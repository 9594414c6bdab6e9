/*
 * Reacts to a splash banner ad having loaded by logging the event, hiding that banner's
 * placeholder, showing the banner slot and then starting a follow-up coroutine in the fragment's
 * lifecycle scope. One instance serves either banner: eventType 0 uses imageOne and container and
 * starts BannerShownAction, and any other value uses imageTwo and rightView and starts
 * SecondBannerShownAction. invoke is the entry point and calls run.
 */
package app.splash.support;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import com.example.statussaver.fragments.splash.SplashFragment;
import com.google.android.gms.ads.AdView;

import core.Unit;

import coroutines.CoroutineLauncher;

import lambdas.LambdaBase;

import scopes.CoroutineScopes;

import util.AppUtils;

import app.binding.LayoutViewsHolder;
import app.binding.LoadingDialogBinding;

/** Shows a loaded splash banner: type 0 for the first banner, any other for the second. */
public final class BannerLoadedAction extends LambdaBase implements Function1 {
    /**
     * Selects the banner: 0 means the first one, and any other value means the second.
     */
    public final int eventType;
    public final SplashFragment fragment;

    public BannerLoadedAction(SplashFragment fragment, int eventType) {
        // Passes 1 to the base constructor, the same number of arguments that invoke takes.
        super(1);
        this.eventType = eventType;
        this.fragment = fragment;
    }

    /**
     * Each branch hides the placeholder before showing the slot, and only then launches the
     * follow-up. Each view lookup is null-checked, so a missing binding or view skips that step
     * instead of throwing.
     */
    public final void run() {
        int eventType = this.eventType;
        SplashFragment fragment = this.fragment;
        switch (eventType) {
            case 0: {
                AppUtils.logEvent("splash_banner_adLoaded", "banner_adLoaded");
                LayoutViewsHolder binding = fragment.binding;
                LoadingDialogBinding imageOne;
                View root;
                // The hide step is skipped if either the binding or the imageOne placeholder is
                // null.
                if (binding != null && (imageOne = (LoadingDialogBinding) binding.imageOne) != null) {
                    root = imageOne.root;
                } else {
                    root = null;
                }
                if (root != null) {
                    // GONE hides the placeholder and VISIBLE shows the banner slot in its
                    // place.
                    root.setVisibility(View.GONE);
                }
                LayoutViewsHolder binding2 = fragment.binding;
                View container;
                if (binding2 != null) {
                    container = (FrameLayout) binding2.container;
                } else {
                    container = null;
                }
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
                // Launched only after the views are switched, in the fragment's lifecycle scope.
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, new BannerShownAction(fragment, null), 3);
                return;
            }
            // Covers every eventType except 0 (for example 1 or -1), so any such value shows the
            // second banner.
            default: {
                AppUtils.logEvent("splash_banner_adLoaded", "banner_adLoaded");
                LayoutViewsHolder binding = fragment.binding;
                LoadingDialogBinding imageTwo;
                View root;
                if (binding != null && (imageTwo = (LoadingDialogBinding) binding.imageTwo) != null) {
                    root = imageTwo.root;
                } else {
                    root = null;
                }
                if (root != null) {
                    root.setVisibility(View.GONE);
                }
                LayoutViewsHolder binding2 = fragment.binding;
                View rightView;
                if (binding2 != null) {
                    rightView = (FrameLayout) binding2.rightView;
                } else {
                    rightView = null;
                }
                if (rightView != null) {
                    rightView.setVisibility(View.VISIBLE);
                }
                // This is the second banner's counterpart of BannerShownAction, launched the same
                // way.
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, new SecondBannerShownAction(fragment, null), 3);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (eventType) {
            case 0: {
                AdView adView = (AdView) o;
                run();
                return unit;
            }
            default: {
                AdView adView = (AdView) o;
                run();
                return unit;
            }
        }
    }
}
