/*
 * Bundles a toolbar, three image views and two text views with a name and description string, so
 * download-item code can handle one immutable group instead of many separate references.
 */
package ui.holder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.r_2;

public final class DownloadItemViews {
    public final ImageView banner;
    public final String description;
    public final String name;
    public final ImageView poster;
    public final TextView subtitleView;
    public final ImageView thumbnail;
    public final TextView titleView;
    public final r_2 toolbar;

    /**
     * Callers must follow this parameter order, which differs from the field order above; the two
     * strings and the two text views are easy to swap by mistake.
     */
    public DownloadItemViews(r_2 toolbar, String name, ImageView thumbnail, ImageView poster, ImageView banner, TextView titleView, TextView subtitleView, String description) {
        this.toolbar = toolbar;
        this.name = name;
        this.thumbnail = thumbnail;
        this.poster = poster;
        this.banner = banner;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.description = description;
    }
}
