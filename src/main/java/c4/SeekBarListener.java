/*
 * A seek bar listener shared by two fragments. The kind given at construction picks which fragment
 * type's mediaPlayer is read on each progress change.
 */
package c4;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.media.ui.MediaFragment;

import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

/**
 * Seek bar of the audio player dialogs: dragging it moves the player to that point. kind 1 is the
 * audio screen (MediaFragment), any other kind the saved screen (SavedFragment).
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Fragment fragment;
    public final int kind;

    public SeekBarListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The player is read fresh on each change rather than stored, so a player created or
        // released later is picked up. A fragment of the wrong type for its kind throws
        // ClassCastException.
        MediaPlayer player = kind == 1 ? ((MediaFragment) fragment).mediaPlayer : ((SavedFragment) fragment).mediaPlayer;
        // Only user drags seek, so progress set from code never loops back into seekTo. progress
        // is passed as milliseconds, so the bar's range must match the player's.
        if (fromUser && player != null) {
            player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
