// Stand-in for Media3's ExoPlayer under the name the code calls (isReady = getPlayWhenReady). The
// last class of the line z1.i0_2 > z1.StatusPlayer > player.StatusPlayer > app.player.StatusPlayer
// > this: every builder makes one of these, so the player passes as any of those names.
package playback;

import android.content.Context;

public class StatusPlayer extends app.player.StatusPlayer {
    public StatusPlayer(Context context) {
        super(context);
    }

    public boolean isReady() { return getPlayWhenReady(); }
}
