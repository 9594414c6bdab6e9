/*
 * An immutable pair of a thumbnail bitmap and a file name for one list row. Both are set once in
 * the constructor, unchecked, so either may be null.
 */
package com.altevel.delta.statussaver.Adapterdetails;

import android.graphics.Bitmap;

/** One row of the old current-status list: the decoded thumbnail and the file name. */
public class CurrentStatusesDetails {
    private final Bitmap decode;
    private final String name;

    public CurrentStatusesDetails(Bitmap decode, String name) {
        this.decode = decode;
        this.name = name;
    }

    public Bitmap getDecode() {
        return decode;
    }

    public String getName() {
        return name;
    }
}
