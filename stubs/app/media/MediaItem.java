// Stand-in for Media3's MediaItem under the name the code calls (fromUri).
package app.media;

import android.net.Uri;

public final class MediaItem extends player.MediaItem {
    private MediaItem(Uri uri) {
        super(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }
}
