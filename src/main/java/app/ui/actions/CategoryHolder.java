/*
 * A plain holder with final fields. The list is stored as given, not copied, so whoever passed it
 * in sees every short added to items.
 */
package app.ui.actions;

import java.util.ArrayList;

/**
 * Where a shorts category download goes: the log tag, the address the video names are appended
 * to, and the list the parsed shorts are added to.
 */
public final class CategoryHolder {
    public final String tag;
    public final String basePath;
    public final ArrayList<Object> items;

    public CategoryHolder(String tag, String basePath, ArrayList<Object> items) {
        this.tag = tag;
        this.basePath = basePath;
        this.items = items;
    }
}
