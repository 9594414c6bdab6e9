/*
 * processed and both drawables change together when a copy is saved, as AudioTracker.process and
 * ItemHolder.performOpen do; uri never changes.
 */
package app.media.ui;

import android.net.Uri;

/**
 * One audio status row of the audio screen: its uri, whether a copy is already in the save folder
 * (processed), and the row background and download icon that show it. The row click, the
 * download button and the share button all get this same object.
 */
public final class AudioItem {
    public final Uri uri;
    public boolean processed;
    public int backgroundRes;
    public int downloadRes;

    public AudioItem(Uri uri, boolean processed, int backgroundRes, int downloadRes) {
        this.uri = uri;
        this.processed = processed;
        this.backgroundRes = backgroundRes;
        this.downloadRes = downloadRes;
    }
}
