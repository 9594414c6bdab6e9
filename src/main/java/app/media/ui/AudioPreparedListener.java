/*
 * One listener per prepared player: onPrepared fills the labels, starts playback through the
 * fragment, then posts a repeating runnable on the main looper. The runnable reads the fragment's
 * current player each time and stops once it differs from the player it was made for, or once that
 * player has been released. kind decides both the fragment cast and where the current player is
 * read, so it must match the fragment's real type.
 */
package app.media.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.AudioPlayback;

import androidx.fragment.app.Fragment;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

import java.util.Locale;

/**
 * When an audio player dialog's player is ready (kind 0: the audio screen, MediaFragment; any
 * other kind: the saved screen, SavedFragment): sizes the seek bar to the track, shows the duration and
 * 00:00, starts playing, and then moves the seek bar and elapsed time along twice a second for as
 * long as this player is the fragment's current one.
 */
public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Fragment fragment;
    public final SeekBar seekBar;
    public final TextView endTime;
    public final TextView duration;
    public final TextView startTime;
    public final int kind;
    /**
     * Bound to the main looper, so label and seek bar updates always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AudioPreparedListener(Fragment fragment, SeekBar seekBar, TextView endTime, TextView duration,
                                 TextView startTime, int kind) {
        this.fragment = fragment;
        this.seekBar = seekBar;
        this.endTime = endTime;
        this.duration = duration;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        int length = player.getDuration();
        // The maximum is in milliseconds, so later progress values are player positions directly.
        seekBar.setMax(length);
        seekBar.setProgress(0);
        endTime.setText(format(length));
        duration.setText(format(length));
        startTime.setText(format(0));
        // The cast follows kind; a kind 0 listener on a SavedFragment would fail here.
        if (kind == 0) {
            ((MediaFragment) fragment).togglePlayback();
        } else {
            AudioPlayback.togglePlayback((SavedFragment) fragment);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Stops the loop when the fragment has moved to another player or to none, so an
                // older player never drives the bar.
                if (currentPlayer() != player) {
                    return;
                }
                try {
                    int position = player.getCurrentPosition();
                    seekBar.setProgress(position);
                    startTime.setText(format(position));
                } catch (IllegalStateException released) {
                    return;
                }
                handler.postDelayed(this, 500L);
            }
        });
    }

    private MediaPlayer currentPlayer() {
        return kind == 0 ? ((MediaFragment) fragment).mediaPlayer : ((SavedFragment) fragment).mediaPlayer;
    }

    /** mm:ss, e.g. 75000 ms gives 01:15. */
    static String format(int millis) {
        // Integer division drops partial seconds: 75999 ms also gives 01:15, and minutes above 99
        // print with more digits.
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
