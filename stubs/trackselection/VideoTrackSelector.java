// Stand-in for Media3's DefaultTrackSelector: holds the context only; the MediaPlayer-backed
// player picks its own tracks.
package trackselection;

import android.content.Context;

public final class VideoTrackSelector {
    public final Context context;

    public VideoTrackSelector(Context context) {
        this.context = context;
    }
}
