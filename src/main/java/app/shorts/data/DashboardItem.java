/*
 * The fields are final and set once. The player is typed StatusPlayer, so the shorts tab can pause
 * and release it without a cast.
 */
package app.shorts.data;

import android.widget.ImageView;

import app.player.StatusPlayer;

/**
 * One prepared short page: its player, the page position it was bound at, and the thumbnail shown
 * while the video is not playing.
 */
public final class DashboardItem {
    public final StatusPlayer player;
    public final int position;
    public final ImageView thumbnail;

    public DashboardItem(StatusPlayer player, int position, ImageView thumbnail) {
        this.player = player;
        this.position = position;
        this.thumbnail = thumbnail;
    }
}
