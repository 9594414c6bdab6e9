/*
 * All three fields are final and set once in the constructor. The player is typed Object, so
 * callers must cast it back to the player type they stored.
 */
package app.pager;

import android.widget.ImageView;

/**
 * One prepared video page of the videos pager: its player, the page position it was bound at, and
 * the thumbnail shown while the video is not playing.
 */
public final class DashboardItem {
    public final Object player;
    public final int position;
    public final ImageView thumbnail;

    public DashboardItem(Object player, int position, ImageView thumbnail) {
        this.player = player;
        this.position = position;
        this.thumbnail = thumbnail;
    }
}
