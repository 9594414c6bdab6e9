/*
 * An immutable value for one grid cell, holding the bitmap and title given to the constructor
 * without checks or copying.
 */
package com.altevel.delta.statussaver.Adapterdetails;

import android.graphics.Bitmap;

/** One grid cell of the old status screens: the thumbnail and the file name. */
public class StatusesGVdetails {
    private final Bitmap image;
    private final String title;

    public StatusesGVdetails(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
