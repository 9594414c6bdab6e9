/*
 * Handles clicks on a SavedFragment's preview and player controls, with the action number fixed at
 * construction. The listener closes the preview dialog, toggles audio playback, rewinds one
 * second, or fast-forwards one second. Every step reads fragment.mediaPlayer at click time and
 * does nothing when it is null. In the three playback branches, any Throwable is printed and not
 * rethrown.
 */
package app.saved.actions;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.player.AudioPlayback;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

// handle ui events

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * 0 cancels the preview dialog, 1 toggles playback, 2 rewinds, and any other value
     * fast-forwards.
     */
    public final int action;
    public final SavedFragment fragment;

    public PlayerControlClickListener(SavedFragment savedFragment, int action) {
        this.action = action;
        this.fragment = savedFragment;
    }

    // on click

    @Override
    public final void onClick(View view) {
        MediaPlayer rewindPlayer;
        int action = this.action;
        SavedFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int closeIndex = SavedFragment.defaultIndex;
                k0_2.n(fragment, "this$0");
                Dialog dialog = fragment.previewDialog;
                // A null previewDialog means no dialog is open, so the click does nothing.
                if (dialog != null) {
                    dialog.cancel();
                    return;
                }
                return;
            case 1:
                int playIndex = SavedFragment.defaultIndex;
                k0_2.n(fragment, "this$0");
                Log.e("TAG", "showAudioPlayerDialog: playing");

                // Errors from togglePlayback are printed and swallowed, so a failed toggle leaves
                // the player in whatever state it reached.
                try {
                    AudioPlayback.togglePlayback(fragment);
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                int rewindIndex = SavedFragment.defaultIndex;
                k0_2.n(fragment, "this$0");
                try {
                     // rewind by one second
                    int current = fragment.mediaPlayer != null ? fragment.mediaPlayer.getCurrentPosition() : 0;
                    // Example: at 700 ms the value becomes -300, which the seek below clamps to 0.
                    // With no player the value becomes -1000, but no seek happens.
                    current -= 1000;

                    if (fragment.mediaPlayer != null) {
                    rewindPlayer = fragment.mediaPlayer;
                    if (rewindPlayer != null) {
                        rewindPlayer.seekTo(current >= 0 ? current : 0);
                        return;
                    }
                    return;
                }


                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }


            default:
                // fast-forward by one second, capped at the duration
                int forwardIndex = SavedFragment.defaultIndex;
                k0_2.n(fragment, "this$0");
                try {
                    Integer num = null;
                    Integer currentPosition = fragment.mediaPlayer != null ? Integer.valueOf(fragment.mediaPlayer.getCurrentPosition()) : null;


                    if (currentPosition != null) {
                        // Example: a position of 4500 ms gives a target of 5500 ms. When there is
                        // no player, num stays null and nothing seeks.
                        num = Integer.valueOf(currentPosition.intValue() + 1000);
                    }

                    if (num != null && fragment.mediaPlayer != null) {
                        int target = num.intValue();
                        MediaPlayer forwardPlayer = fragment.mediaPlayer;
                        if (forwardPlayer != null) {
                            int duration = forwardPlayer.getDuration();
                            // Caps the target at the duration. With a duration of 5000, a target
                            // of 5500 seeks to 5000, while a target of 3000 seeks to 3000.
                            if (target <= duration) {
                                duration = target;
                            }
                            MediaPlayer seekPlayer = fragment.mediaPlayer;
                            if (seekPlayer != null) {
                                seekPlayer.seekTo(duration);
                            }
                        }
                    }
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
