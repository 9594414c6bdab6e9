/*
 * Player event listener that reacts only to playback state changes; every other callback is an
 * empty override. With kind 0 the owner is a short's view holder, and its progress bar is shown
 * while buffering and hidden when ready. With any other kind the owner is the list fragment, and
 * reaching the ready state may reveal a first-visit animation based on a shared-preference flag
 * and the fragment's openCount.
 */
package app.shorts;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import app.binding.OnboardingBinding;

import core.CoreUtils;

import java.util.List;

import player.Cues;
import player.DeviceInfo;
import player.MediaItem;
import player.MediaMetadata;
import player.Metadata;
import player.PlaybackException;
import player.PlaybackParameters;
import player.PlayerEventListener;
import player.PlaylistMetadata;
import player.PositionInfo;
import player.Timeline;
import player.TrackSelectionParameters;

import text.CueGroup;

import playback.VideoSize;

import utils.AppUtils;

public final class PlayerStateListener implements PlayerEventListener {
    // 0: owner is a ShortViewHolder, otherwise an ItemListAdapter
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind; onPlaybackStateChanged casts it, so a
     * kind and owner that do not match throw ClassCastException.
     */
    public final Object owner;

    public PlayerStateListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * This override and every other callback below, except onPlaybackStateChanged, are empty, so
     * those player events are ignored.
     */
    @Override
    public final void onAudioSessionIdChanged(final int audioSessionId) {
    }

    @Override
    public final void onAvailableCommandsChanged() {
    }

    @Override
    public final void onCues(final CueGroup cueGroup) {
    }

    @Override
    public final void onCues(final Cues cues) {
    }

    @Override
    public final void onDeviceInfoChanged(final DeviceInfo deviceInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(final int n, final boolean b) {
    }

    @Override
    public final void onDiscontinuityReason(final int n, final int n2) {
    }

    @Override
    public final void onIsLoadingChanged(final boolean b) {
    }

    @Override
    public final void onIsPlayingChanged(final boolean b) {
    }

    @Override
    public final void onMediaItemTransition(final MediaItem mediaItem, final int n) {
    }

    @Override
    public final void onMediaMetadataChanged(final MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMetadata(final Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(final int n, final boolean b) {
    }

    @Override
    public final void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {
    }

    /**
     * States are compared as raw ints: the holder branch reacts to 2 and 3, and the fragment
     * branch only to 3.
     */
    @Override
    public final void onPlaybackStateChanged(final int n) {
        final int kind = this.kind;
        final Object owner = this.owner;
        switch (kind) {
            // The default branch covers every kind other than 0 and treats the owner as an
            // ItemListAdapter.
            default: {
                if (n == 3) {
                    final ItemListAdapter itemListAdapter = (ItemListAdapter) owner;
                    final SharedPreferences sharedPref = itemListAdapter.sharedPref;
                    OnboardingBinding onboardingBinding = null;
                    // A sharedPref that was never set is reported through the helper instead of
                    // being read; the throw null after it makes sure the path ends even if the
                    // helper returns.
                    if (sharedPref == null) {
                        CoreUtils.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    // The hint appears only on a first visit: the flag defaults to true when the
                    // key is absent, and openCount must still be 0. For example, a missing key
                    // with openCount 0 shows it, while openCount 1 does not.
                    if (sharedPref.getBoolean("isHereFirstTime", true) && itemListAdapter.openCount == 0) {
                        final OnboardingBinding binding = (OnboardingBinding) itemListAdapter._binding;
                        // A null binding or a null animationView skips the update without error.
                        if (binding != null) {
                            onboardingBinding = binding;
                        }
                        if (onboardingBinding != null) {
                            final View animationView = onboardingBinding.animationView;
                            if (animationView != null) {
                                // This listener only makes the view visible; it never hides it
                                // again.
                                animationView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                return;
            }
            case 0: {
                // Any state other than 2 or 3 leaves the progress bar as it is.
                switch (n) {
                    default: {
                        return;
                    }
                    // The progress bar is shown while buffering and hidden (GONE) once
                    // ready, so it tracks loading.
                    case 2: {
                        AppUtils.log("ShortAdapter", "Buffering");
                        ((ProgressBar)((ShortViewHolder) owner).binding.progress).setVisibility(View.VISIBLE);
                        return;
                    }
                    case 3: {
                        AppUtils.log("ShortAdapter", "ready");
                        ((ProgressBar)((ShortViewHolder) owner).binding.progress).setVisibility(View.GONE);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(final int n) {
    }

    @Override
    public final void onPlayerError(final PlaybackException ex) {
    }

    @Override
    public final void onPlaylistMetadataChanged(final PlaylistMetadata playlistMetadata) {
    }

    @Override
    public final void onPositionDiscontinuity(final int n, final PositionInfo positionInfo, final PositionInfo positionInfo2) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(final int n) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(final boolean b) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(final boolean b) {
    }

    @Override
    public final void onSurfaceSizeChanged(final VideoSize videoSize) {
    }

    @Override
    public final void onTimelineChanged(final Timeline timeline) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(final TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onTracksChanged(final List list) {
    }

    @Override
    public final void onVideoSizeChanged(final VideoSize videoSize) {
    }
}
