/*
 * A full view that adds a delete button after the parent's setup and returns DOWNLOADED from from.
 */
package com.altevel.delta.statussaver.Fullview;

import android.os.Bundle;
import android.view.View;

import com.altevel.delta.statussaver.DatabaseHelper;
import com.altevel.delta.statussaver.R;

/**
 * Full-screen view of one downloaded image; same extras as Statusimagefullview ("keybitmap",
 * "keyimgname"). Besides favouriting, it deletes the file with its DatabaseHelper row.
 */
public final class DownloadedImageFullview extends Statusimagefullview {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the layout and file exist before the delete button is
        // looked up.
        super.onCreate(savedInstanceState);
        View delete = findViewById(R.id.deleteBtn);
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result of file.delete is not checked. The DatabaseHelper row keyed by the
                // file name is removed either way, and then the view closes.
                file.delete();
                new DatabaseHelper(DownloadedImageFullview.this).delete_images_Media_Data(file.getName());
                finish();
            }
        });
    }

    @Override
    protected String from() {
        return FullviewButtons.DOWNLOADED;
    }
}
