/*
 * A click listener for the audio controls of a MediaFragment, where action picks the control. 0
 * toggles playback, 1 seeks back one second, 2 seeks forward one second, and any other value stops
 * the player and dismisses the fragment's dialog. Every branch reads the fragment's mediaPlayer
 * and dialog fields at click time. A listener built before the player exists therefore acts on
 * whatever player the fragment holds when clicked, and it does nothing while the field is null.
 */
package app.media.ui;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;

import bc.k0_2;

public final class PlaybackControlListener implements View.OnClickListener {
    public final int action;
    public final MediaFragment fragment;

    public PlaybackControlListener(MediaFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = action;
        MediaFragment mediaFragment = fragment;
        switch (i) {
            case 0:
                int i2 = MediaFragment.SORT_DEFAULT;
                k0_2.n(mediaFragment, "this$0");
                mediaFragment.togglePlayback();
                return;
            case 1:
                int i3 = MediaFragment.SORT_DEFAULT;
                k0_2.n(mediaFragment, "this$0");
                MediaPlayer mediaPlayer = mediaFragment.mediaPlayer;
                Integer currentPosition = mediaPlayer != null ? Integer.valueOf(mediaPlayer.getCurrentPosition()) : null;
                // Rewind subtracts 1000 ms and clamps at 0. For example, at 600 ms the target is
                // -400, so the seek goes to 0. With no player nothing is sought.
                Integer newPosition = currentPosition != null ? Integer.valueOf(currentPosition.intValue() - 1000) : null;
                MediaPlayer mediaPlayer2 = mediaFragment.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.seekTo(newPosition == null || newPosition.intValue() < 0 ? 0 : newPosition.intValue());
                    return;
                }
                return;
            case 2:
                int i4 = MediaFragment.SORT_DEFAULT;
                k0_2.n(mediaFragment, "this$0");
                MediaPlayer mediaPlayer3 = mediaFragment.mediaPlayer;
                Integer currentPosition2 = mediaPlayer3 != null ? Integer.valueOf(mediaPlayer3.getCurrentPosition()) : null;
                // Forward adds 1000 ms and clamps to the duration. For example, at 9500 ms in a
                // 10000 ms clip, the target of 10500 becomes 10000.
                Integer newPosition2 = currentPosition2 != null ? Integer.valueOf(currentPosition2.intValue() + 1000) : null;
                if (newPosition2 != null) {
                    int seekPosition = newPosition2.intValue();
                    MediaPlayer mediaPlayer4 = mediaFragment.mediaPlayer;
                    if (mediaPlayer4 != null) {
                        int duration = mediaPlayer4.getDuration();
                        if (seekPosition > duration) {
                            seekPosition = duration;
                        }
                        MediaPlayer mediaPlayer5 = mediaFragment.mediaPlayer;
                        if (mediaPlayer5 != null) {
                            mediaPlayer5.seekTo(seekPosition);
                            return;
                        }
                    }
                }
                return;
            default:
                int i5 = MediaFragment.SORT_DEFAULT;
                k0_2.n(mediaFragment, "this$0");
                MediaPlayer mediaPlayer6 = mediaFragment.mediaPlayer;
                if (mediaPlayer6 != null) {
                    // The player is stopped and then the dialog is dismissed. Each step is skipped
                    // when its field is null.
                    mediaPlayer6.stop();
                }
                Dialog dialog = mediaFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
