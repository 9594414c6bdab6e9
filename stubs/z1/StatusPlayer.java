// Stand-in for Media3's ExoPlayer under the name the code calls; all work is in z1.i0_2 (hands on
// to android.media.MediaPlayer). Built only as playback.StatusPlayer by the builders.
package z1;

import android.content.Context;

public class StatusPlayer extends i0_2 {
    protected StatusPlayer(Context context) {
        super(context);
    }
}
