package com.altevel.delta.statussaver.Fullview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;

/**
 * Full-screen player of one status video: "keyvidname" is the file name in the chosen messenger's
 * .Statuses folder. Without a name there is nothing to play and the screen closes.
 */
public class whatsappstatusvediofullview extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("keyvidname");
        if (name == null) {
            finish();
            return;
        }
        setTitle(name);
        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(Color.BLACK);
        VideoView videoView = new VideoView(this);
        layout.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
        setContentView(layout);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoPath(new File(folder(), name).getPath());
        videoView.start();
    }

    /** The chosen messenger's .Statuses folder ("whatsappname" in the default preferences). */
    protected String folder() {
        String messenger = PreferenceManager.getDefaultSharedPreferences(this).getString("whatsappname", "WhatsApp");
        return Environment.getExternalStorageDirectory() + "/" + messenger + "/Media/.Statuses/";
    }
}
