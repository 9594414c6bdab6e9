package listeners;

import app.media.ui.MediaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resume callback of the audio screen (kind 1): loads the screen's statuses again while the
 * screen is attached.
 */
public final class FragmentCallback extends Lambda implements Function0 {
    public final MediaFragment fragment;
    public final int kind;

    public FragmentCallback(MediaFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (fragment.isAdded()) {
            MediaFragment.loadMedia(fragment);
        }
        return Unit.INSTANCE;
    }
}
