// Stand-in for Media3's ExoPlayer.Builder: built = buildCalled (a builder builds once);
// trackSelectorSupplier is kept but unused, as the MediaPlayer-backed player (z1.i0_2) picks its
// own tracks.
package player;

import android.content.Context;

public final class VideoPlayerBuilder {
    private final Context context;
    public boolean built;
    public TrackSelectorSupplier trackSelectorSupplier;

    public VideoPlayerBuilder(Context context) {
        this.context = context;
    }

    public StatusPlayer build() {
        if (built) throw new IllegalStateException();
        built = true;
        return new playback.StatusPlayer(context);
    }
}
