/*
 * Plays one status video full-screen with a MediaController attached to the VideoView. The name
 * from the intent and the source list go to FullviewButtons.file to get the File. Its path feeds
 * the player, and the same File goes to bind for the buttons.
 */
package com.altevel.delta.statussaver.Fullview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.altevel.delta.statussaver.R;

import java.io.File;

/**
 * Full-screen player of one status video: "keyvidname" is the file name in the chosen messenger's
 * .Statuses folder, "keyactname1" the list it was opened from; its buttons are FullviewButtons'.
 * Without a name there is nothing to play and the screen closes.
 */
public class whatsappstatusvediofullview extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("keyvidname");
        // Checked before setContentView, so a launch without a name never inflates the layout or
        // calls file with null.
        if (name == null) {
            finish();
            return;
        }
        setTitle(name);
        setContentView(R.layout.activity_whatsappstatusvediofullview);
        VideoView videoView = findViewById(R.id.videoView);
        MediaController controller = new MediaController(this);
        // The controller is anchored and attached before start, so its play and seek bar is
        // available over the video from the beginning.
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        File file = FullviewButtons.file(this, from(), name);
        // VideoView defers a start called before the file is prepared and begins playback once
        // preparation ends.
        videoView.setVideoPath(file.getPath());
        videoView.start();
        FullviewButtons.bind(this, from(), file);
    }

    /** The list this view was opened from. */
    protected String from() {
        // The key differs from the image view's "keyactname", so callers must use "keyactname1"
        // here.
        return getIntent().getStringExtra("keyactname1");
    }
}
