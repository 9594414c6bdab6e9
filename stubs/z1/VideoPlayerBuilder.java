// Stand-in for Media3's ExoPlayer.Builder: buildCalled (a builder builds once); sourceFactory =
// mediaSourceFactorySupplier, kept but unused, as the MediaPlayer-backed player (z1.i0_2) reads
// the item's Uri itself.
package z1;

import android.content.Context;

public final class VideoPlayerBuilder {
    private final Context context;
    public boolean buildCalled;
    public CacheSourceSupplier sourceFactory;

    public VideoPlayerBuilder(Context context) {
        this.context = context;
    }

    public StatusPlayer build() {
        if (buildCalled) throw new IllegalStateException();
        buildCalled = true;
        return new playback.StatusPlayer(context);
    }
}
