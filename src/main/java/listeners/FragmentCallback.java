/*
 * App-picker callback with four arguments. invoke casts the package name, not-installed text and
 * install label to String, then passes them with the icon to the media fragment. The isAdded check
 * drops calls that arrive after the fragment has detached.
 */
package listeners;

import app.media.ui.MediaFragment;

import functions.AppLaunchCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The audio screen's callback for the app picker (kind 1): shows the chosen messenger's audio
 * statuses, or its prompt, while the screen is attached.
 */
public final class FragmentCallback extends Lambda implements AppLaunchCallback {
    public final MediaFragment fragment;
    public final int kind;

    public FragmentCallback(MediaFragment fragment, int kind) {
        // Arity 4 matches the four invoke arguments.
        super(4);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object packageName, Object notInstalledText, Object installLabel, Object icon) {
        if (fragment.isAdded()) {
            fragment.showInterstitial((String) packageName, (String) notInstalledText, (String) installLabel, icon);
        }
        return Unit.INSTANCE;
    }
}
