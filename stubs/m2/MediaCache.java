// Stand-in for Media3's DefaultMediaSourceFactory: holds the context only; the MediaPlayer-backed
// player (z1.i0_2) opens each item's Uri itself, so nothing is cached.
package m2;

import android.content.Context;

public final class MediaCache {
    public final Context context;

    public MediaCache(Context context) {
        this.context = context;
    }
}
