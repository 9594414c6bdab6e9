/*
 * Shows one status image full-screen. The activity decodes the byte array from the intent into the
 * ImageView and titles itself with the file name. It then hands the source list and that name to
 * FullviewButtons.file, and passes the resulting File to bind so the buttons act on it.
 */
package com.altevel.delta.statussaver.Fullview;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.altevel.delta.statussaver.R;

import java.io.File;

/**
 * Full-screen view of one status image: the JPEG bytes come in the "keybitmap" extra, its file
 * name (the title) in "keyimgname", the list it was opened from in "keyactname"; its buttons are
 * FullviewButtons'.
 */
public class Statusimagefullview extends Activity {
    protected File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statusimagefullview);
        String name = getIntent().getStringExtra("keyimgname");
        setTitle(name);
        byte[] bytes = getIntent().getByteArrayExtra("keybitmap");
        // Without bytes the image stays empty, but the title and buttons are still set up. Bytes
        // that cannot be decoded give a null bitmap, which leaves the view blank.
        if (bytes != null) {
            ((ImageView) findViewById(R.id.fullimage)).setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        // bind receives the File just resolved, the same object kept in the field.
        file = FullviewButtons.file(this, from(), name);
        FullviewButtons.bind(this, from(), file);
    }

    /** The list this view was opened from. */
    protected String from() {
        return getIntent().getStringExtra("keyactname");
    }
}
