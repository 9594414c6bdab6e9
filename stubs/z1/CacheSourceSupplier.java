// Stand-in for Media3's ExoPlayer.Builder media-source-factory supplier lambda: supplies the given
// factory.
package z1;

import m2.MediaCache;

public final class CacheSourceSupplier {
    public final MediaCache factory;
    public final int kind;

    public CacheSourceSupplier(MediaCache factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    public MediaCache get() {
        return factory;
    }
}
