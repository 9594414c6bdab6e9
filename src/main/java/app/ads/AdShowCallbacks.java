package app.ads;

import functions.Action;

import loaders.InterstitialLoader;

/**
 * The request name is used in log messages; each action may be null and is then skipped.
 */
public final class AdShowCallbacks {
    public final InterstitialLoader adRequest;
    public final Action onShown;
    public final Action onDismissed;
    public final Action onFailedToShow;

    // the last callback is accepted but not stored
    public AdShowCallbacks(InterstitialLoader adRequest, Action onShown, Action onDismissed, Action onFailedToShow, Action unusedCallback) {
        // Only three actions are kept.
        this.adRequest = adRequest;
        this.onShown = onShown;
        this.onDismissed = onDismissed;
        this.onFailedToShow = onFailedToShow;
    }
}
