/*
 * A plain holder, one per page. position is the only field that can change after construction.
 */
package dashboard;

import android.widget.ImageView;

/**
 * One page of a media pager: the page's player, the page position it is bound to, and the
 * thumbnail shown over the player while it is not playing.
 */
public final class DashboardItem {
    public final Object player;
    /** The same player, as the page-change listener drives it. */
    public final Object controller;
    public int position;
    public final ImageView thumbnail;

    public DashboardItem(Object player, int position, ImageView thumbnail) {
        this.player = player;
        // Both fields share one reference, so anything done through controller acts on player.
        this.controller = player;
        this.position = position;
        this.thumbnail = thumbnail;
    }
}
