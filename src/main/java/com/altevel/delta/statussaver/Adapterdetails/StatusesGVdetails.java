package com.altevel.delta.statussaver.Adapterdetails;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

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

    /**
     * The image decoded at the largest power-of-two reduction that is no wider than reqWidth (the
     * screen), so the cell's bitmap, which a tap hands to the full view as JPEG bytes, stays small.
     */
    public static Bitmap decode(File file, int reqWidth) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        opts.inSampleSize = 1;
        while (opts.outWidth / opts.inSampleSize > reqWidth) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
    }
}
