// Stand-in for Media3's ExoPlayer under the name the code calls, with the app's wrapper names:
// stopPlayback = stop, releasePlayer = release, resetPlayer = stop and go back to 0, clear = drop the
// media item. All work is in z1.i0_2 (hands on to android.media.MediaPlayer).
package player;

import android.content.Context;

public class StatusPlayer extends z1.StatusPlayer {
    protected StatusPlayer(Context context) {
        super(context);
    }

    public void stopPlayback() { stop(); }

    public void releasePlayer() { release(); }

    public void resetPlayer() {
        stop();
        seekTo(0);
    }

    public void clear() {
        stop();
        setMediaItem((media.MediaItem) null);
    }
}
