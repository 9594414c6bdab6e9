/*
 * Handles one splash-screen ad event, chosen by an integer code, against a SplashFragment. Codes 0
 * to 3 deal with a fullscreen ad, and codes 4 to 7 deal with the two banners. Every other code
 * loads banners and starts the progress animation. The flags it sets, navigated and
 * transitionDone, are read by SplashCountdownTimer.onTick, which ends the countdown early once
 * both are true. Follow-up work is started as coroutines in the fragment's lifecycle scope.
 */
package app.splash.support;

import android.view.View;
import android.widget.FrameLayout;

import ads2.AdUtils;

import kotlin.jvm.functions.Function0;

import com.example.statussaver.fragments.splash.SplashFragment;

import core.Unit;

import coroutines.CoroutineLauncher;

import lambdas.LambdaBase;

import scopes.CoroutineScopes;

import util.AppUtils;

import app.binding.LayoutViewsHolder;
import app.binding.LoadingDialogBinding;

/** Handles one splash ad event, selected by {@link #eventType}. */
public final class SplashAdEventAction extends LambdaBase implements Function0 {
    /**
     * Event code: 0 to 7 select specific cases, and any other value selects the default branch.
     */
    public final int eventType;
    public final SplashFragment fragment;

    public SplashAdEventAction(SplashFragment fragment, int eventType) {
        super(0);
        this.eventType = eventType;
        this.fragment = fragment;
    }

    public final void run() {
        int eventType = this.eventType;
        // Shared by cases 4 and 6 to hold the placeholder root. It stays null if the binding or
        // placeholder is missing, which makes the hide step a no-op.
        View view = null;
        SplashFragment fragment = this.fragment;
        switch (eventType) {
            case 0:
                AppUtils.logEvent("show2Fullscreen_adAlreadyLoaded", "adAlreadyLoaded");
                // The event is logged every time, but ShowAdAlreadyLoadedAction starts only if
                // AdUtils.interstitialAd is non-null at this moment.
                if (AdUtils.interstitialAd != null) {
                    CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, new ShowAdAlreadyLoadedAction(fragment, null), 3);
                }
                return;
            case 1:
                AppUtils.logEvent("show2Fullscreen_adLoaded", "adLoaded");
                // Sets only navigated. The timer finishes early once transitionDone is also true.
                fragment.navigated = true;
                return;
            case 2:
                AppUtils.logEvent("show2Fullscreen_adFailed", "adFailed");
                // A failed fullscreen ad sets the same flag as a loaded one, so the countdown can
                // end early either way.
                fragment.navigated = true;
                return;
            case 3: {
                AppUtils.logEvent("show2Fullscreen_adValidate", "adValidate");
                // Unlike case 0, this launch has no interstitialAd check.
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, new ShowAdValidateAction(fragment, null), 3);
                return;
            }
            case 4: {
                // The first banner failed to load: both its slot and its placeholder are hidden,
                // and the banner side is marked done.
                AppUtils.logEvent("splash_banner_adFailedToLoad", "banner_adFailedToLoad");
                LayoutViewsHolder binding = fragment.binding;
                View container;
                if (binding != null) {
                    container = (FrameLayout) binding.container;
                } else {
                    container = null;
                }
                if (container != null) {
                    // GONE, so the empty banner slot and its placeholder take no layout
                    // space.
                    container.setVisibility(View.GONE);
                }
                LayoutViewsHolder binding2 = fragment.binding;
                if (binding2 != null) {
                    LoadingDialogBinding imageOne = (LoadingDialogBinding) binding2.imageOne;
                    if (imageOne != null) {
                        view = imageOne.root;
                    }
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // Together with navigated, this lets onTick call onFinish before the countdown
                // runs out.
                fragment.transitionDone = true;
                return;
            }
            case 5: {
                // Hides the first banner's slot and placeholder like case 4, but launches
                // BannerValidateAction instead of setting transitionDone.
                AppUtils.logEvent("splash_banner_adValidate", "banner_adValidate");
                LayoutViewsHolder binding = fragment.binding;
                View container;
                if (binding != null) {
                    container = (FrameLayout) binding.container;
                } else {
                    container = null;
                }
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
                LayoutViewsHolder binding2 = fragment.binding;
                LoadingDialogBinding imageOne;
                View root;
                if (binding2 != null && (imageOne = (LoadingDialogBinding) binding2.imageOne) != null) {
                    root = imageOne.root;
                } else {
                    root = null;
                }
                if (root != null) {
                    root.setVisibility(View.GONE);
                }
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, new BannerValidateAction(fragment, null), 3);
                return;
            }
            case 6: {
                // Mirrors case 4 for the second banner, using rightView and imageTwo.
                AppUtils.logEvent("splash_banner_adFailedToLoad", "banner_adFailedToLoad");
                LayoutViewsHolder binding = fragment.binding;
                View rightView;
                if (binding != null) {
                    rightView = (FrameLayout) binding.rightView;
                } else {
                    rightView = null;
                }
                if (rightView != null) {
                    rightView.setVisibility(View.GONE);
                }
                LayoutViewsHolder binding2 = fragment.binding;
                if (binding2 != null) {
                    LoadingDialogBinding imageTwo = (LoadingDialogBinding) binding2.imageTwo;
                    if (imageTwo != null) {
                        view = imageTwo.root;
                    }
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // Same flag as case 4, so a failure of either banner counts as the transition
                // being done.
                fragment.transitionDone = true;
                return;
            }
            case 7: {
                // Mirrors case 5 for the second banner and launches SecondBannerValidateAction.
                AppUtils.logEvent("splash_banner_adValidate", "banner_adValidate");
                LayoutViewsHolder binding = fragment.binding;
                View rightView;
                if (binding != null) {
                    rightView = (FrameLayout) binding.rightView;
                } else {
                    rightView = null;
                }
                if (rightView != null) {
                    rightView.setVisibility(View.GONE);
                }
                LayoutViewsHolder binding2 = fragment.binding;
                LoadingDialogBinding imageTwo;
                View root;
                if (binding2 != null && (imageTwo = (LoadingDialogBinding) binding2.imageTwo) != null) {
                    root = imageTwo.root;
                } else {
                    root = null;
                }
                if (root != null) {
                    root.setVisibility(View.GONE);
                }
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, new SecondBannerValidateAction(fragment, null), 3);
                return;
            }
            // Any code outside 0 to 7 ends here, for example 8.
            default: {
                int position = SplashFragment.selectedPosition;
                // Banner loading is started before the progress animation, so ad callbacks can
                // begin while the progress runs.
                fragment.loadBannerAds();
                fragment.startProgressAnimation();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every code, including unknown ones, calls run and returns Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (eventType) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                run();
                return unit;
            case 3:
                run();
                return unit;
            case 4:
                run();
                return unit;
            case 5:
                run();
                return unit;
            case 6:
                run();
                return unit;
            case 7:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
