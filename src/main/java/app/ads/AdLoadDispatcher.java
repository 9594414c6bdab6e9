/*
 * Adapts the four events of AdLoadListener to optional Function0 callbacks given at construction.
 * Each event first writes a test log line naming the request, then invokes its matching callback.
 * A null callback just skips that invoke, so callers can supply only the events they care about.
 */
package app.ads;

import ads2.AdUtils;

import kotlin.jvm.functions.Function0;

import loaders.InterstitialLoader;

public final class AdLoadDispatcher implements AdLoadListener {
    public final InterstitialLoader request;
    public final Function0 onAlreadyLoaded;
    public final Function0 onLoaded;
    public final Function0 onFailed;
    public final Function0 onValidate;

    /**
     * Any of the four callbacks may be null, but the request may not: every event calls getName on
     * it, which throws on null.
     */
    public AdLoadDispatcher(InterstitialLoader request, Function0 onAlreadyLoaded, Function0 onLoaded, Function0 onFailed, Function0 onValidate) {
        this.request = request;
        this.onAlreadyLoaded = onAlreadyLoaded;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.onValidate = onValidate;
    }

    @Override // app.ads.AdLoadListener
    public void onValidate() {
        AdUtils.logTestMessage("fullscreen low adValidate for ".concat(this.request.getName()));
        if (this.onValidate != null) {
            this.onValidate.invoke();
        }
    }

    @Override // app.ads.AdLoadListener
    public void onAlreadyLoaded() {
        AdUtils.logTestMessage("fullscreen low adAlreadyLoaded for ".concat(this.request.getName()));
        if (this.onAlreadyLoaded != null) {
            this.onAlreadyLoaded.invoke();
        }
    }

    @Override // app.ads.AdLoadListener
    public void onLoadFailed() {
        AdUtils.logTestMessage("fullscreen low adFailed for ".concat(this.request.getName()));
        if (this.onFailed != null) {
            this.onFailed.invoke();
        }
    }

    @Override // app.ads.AdLoadListener
    public void onLoaded() {
        AdUtils.logTestMessage("fullscreen low adLoaded for ".concat(this.request.getName()));
        if (this.onLoaded != null) {
            this.onLoaded.invoke();
        }
    }
}
