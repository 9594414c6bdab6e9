/*
 * Holds the ad request and three optional show-phase callbacks that FullScreenCallback reads:
 * shown, dismissed and failed to show, each invoked only when non-null.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import loaders.InterstitialLoader;

public final class AdShowCallbacks {
    public final InterstitialLoader adRequest;
    public final Function0 onShown;
    public final Function0 onDismissed;
    public final Function0 onFailedToShow;

    // the last callback is accepted but not stored
    public AdShowCallbacks(InterstitialLoader adRequest, Function0 onShown, Function0 onDismissed, Function0 onFailedToShow, Function0 unusedCallback) {
        this.adRequest = adRequest;
        this.onShown = onShown;
        this.onDismissed = onDismissed;
        this.onFailedToShow = onFailedToShow;
    }
}
