// Stand-in for Media3's ExoPlayer.Builder track-selector supplier lambda: supplies the selector.
package player;

import trackselection.VideoTrackSelector;

public final class TrackSelectorSupplier {
    public final VideoTrackSelector selector;
    public final int kind;

    public TrackSelectorSupplier(VideoTrackSelector selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    public VideoTrackSelector get() {
        return selector;
    }
}
