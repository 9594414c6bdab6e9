// Stand-in for Media3's Player.Listener with the signatures the code overrides (note
// onPlayWhenReadyChanged(reason, playWhenReady)). All default to doing nothing. The
// MediaPlayer-backed z1.i0_2 calls onPlaybackStateChanged, onIsPlayingChanged,
// onPlayWhenReadyChanged, onPlayerError, onRepeatModeChanged, onRenderedFirstFrame and
// onVideoSizeChanged.
package player;

import java.util.List;

import playback.VideoSize;
import text.CueGroup;

public interface PlayerEventListener {
    default void onAudioSessionIdChanged(int audioSessionId) {}
    default void onAvailableCommandsChanged() {}
    default void onCues(CueGroup cueGroup) {}
    default void onCues(Cues cues) {}
    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
    default void onDeviceVolumeChanged(int volume, boolean muted) {}
    default void onDiscontinuityReason(int a, int b) {}
    default void onIsLoadingChanged(boolean isLoading) {}
    default void onIsPlayingChanged(boolean isPlaying) {}
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
    default void onMetadata(Metadata metadata) {}
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}
    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
    default void onPlaybackStateChanged(int state) {}
    default void onPlaybackSuppressionReasonChanged(int reason) {}
    default void onPlayerError(PlaybackException error) {}
    default void onPlaylistMetadataChanged(PlaylistMetadata playlistMetadata) {}
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {}
    default void onRenderedFirstFrame() {}
    default void onRepeatModeChanged(int repeatMode) {}
    default void onSeekProcessed() {}
    default void onShuffleModeEnabledChanged(boolean enabled) {}
    default void onSkipSilenceEnabledChanged(boolean enabled) {}
    default void onSurfaceSizeChanged(VideoSize size) {}
    default void onTimelineChanged(Timeline timeline) {}
    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}
    default void onTracksChanged(List tracks) {}
    default void onVideoSizeChanged(VideoSize videoSize) {}
}
