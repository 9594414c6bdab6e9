// Stand-in for Media3's MediaItem: the Uri to play. app.media.MediaItem and media.MediaItem (the
// names whose fromUri the code calls) extend it.
package player;

import android.net.Uri;

public class MediaItem {
    public final Uri uri;

    protected MediaItem(Uri uri) {
        this.uri = uri;
    }
}
