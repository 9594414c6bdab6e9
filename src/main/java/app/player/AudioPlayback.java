/*
 * A static helper with no state of its own. Each call reads the media player, the animation and
 * the play button from the fragment and changes them together. The private constructor keeps it
 * from being instantiated.
 */
package app.player;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.altevel.delta.status.saver.R;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

/** Play/pause of the saved-audio dialog. */
public final class AudioPlayback {
    private AudioPlayback() {
    }

    /**
     * Pauses a playing track, otherwise starts it; the play button and the animation follow. A
     * missing player counts as paused, so only the views change.
     */
    public static void togglePlayback(SavedFragment fragment) {
        MediaPlayer player = fragment.mediaPlayer;
        LottieAnimationView animation = fragment.lottieView;
        ImageView button = fragment.playButton;
        // Only a player that reports isPlaying is paused. Any other state, including a finished
        // track, takes the start branch.
        if (player != null && player.isPlaying()) {
            player.pause();
            if (animation != null) {
                animation.pauseAnimation();
            }
            if (button != null) {
                button.setImageResource(R.drawable.play_button);
            }
        } else {
            if (animation != null) {
                animation.playAnimation();
            }
            if (button != null) {
                button.setImageResource(R.drawable.icon_video_pause);
            }
            if (player != null) {
                player.start();
            }
        }
    }
}
