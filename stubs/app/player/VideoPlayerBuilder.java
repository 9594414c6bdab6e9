// Stand-in for Media3's ExoPlayer.Builder: builds the MediaPlayer-backed player (see z1.i0_2).
package app.player;

import android.content.Context;

public final class VideoPlayerBuilder {
    private final Context context;

    public VideoPlayerBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new player; Media3's build throws on a second call.
     */
    public StatusPlayer build() {
        return new playback.StatusPlayer(context);
    }
}
