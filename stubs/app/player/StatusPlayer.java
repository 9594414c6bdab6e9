// Stand-in for Media3's ExoPlayer under the name the code calls; all work is in z1.i0_2 (hands on
// to android.media.MediaPlayer).
package app.player;

import android.content.Context;

public class StatusPlayer extends player.StatusPlayer {
    protected StatusPlayer(Context context) {
        super(context);
    }
}
