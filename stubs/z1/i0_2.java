// Stand-in for Media3's ExoPlayerImpl (Media3 is not served): a small working player that hands
// on to android.media.MediaPlayer. Short names the code calls: V = setPlayWhenReady, j = pause,
// Z = stop, a = release, i = isPlaying. Every ExoPlayer name in the code (z1.StatusPlayer,
// player.StatusPlayer, app.player.StatusPlayer, playback.StatusPlayer) extends this class in one
// line, and every builder makes a playback.StatusPlayer, so one player passes as each of them.
// States reported to listeners: 1 idle, 2 buffering, 3 ready, 4 ended. A failed load reports
// onPlayerError and goes back to idle. Commands are all reported available.
package z1;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArraySet;

import player.MediaItem;
import player.PlaybackException;
import player.PlayerEventListener;
import playback.VideoSize;

public class i0_2 implements s1.PlayerController, s1.h_2, app.media.PlayerController,
        app.media.PlayerHandle, media.PlayerController {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public final CopyOnWriteArraySet<PlayerEventListener> listeners = new CopyOnWriteArraySet<>();
    private final Context context;
    private MediaPlayer mediaPlayer;
    private Uri uri;
    private Surface surface;
    private boolean prepared;
    private boolean playWhenReady;
    private int repeatMode;
    private int state = 1;
    private long pendingSeekMs;

    protected i0_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // --- media item ---
    private void setItem(MediaItem item) {
        releaseMediaPlayer();
        uri = item == null ? null : item.uri;
        pendingSeekMs = 0;
    }

    @Override
    public void setMediaItem(app.media.MediaItem item) { setItem(item); }

    @Override
    public void setMediaItem(media.MediaItem item) { setItem(item); }

    public void prepare() {
        // With no item set, this returns and the state stays idle, whereas ExoPlayer prepared with
        // an empty playlist moves to the ended state.
        if (uri == null || mediaPlayer != null) return;
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        prepared = false;
        mp.setLooping(repeatMode != 0);
        if (surface != null) mp.setSurface(surface);
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) return;
            prepared = true;
            if (pendingSeekMs > 0) p.seekTo((int) pendingSeekMs);
            setState(3);
            if (playWhenReady) {
                p.start();
                notifyIsPlaying(true);
            }
        });
        mp.setOnCompletionListener(p -> {
            if (p != mediaPlayer || p.isLooping()) return;
            notifyIsPlaying(false);
            setState(4);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) fail(new PlaybackException("MediaPlayer error " + what + "/" + extra, null, what));
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                for (PlayerEventListener l : listeners) l.onRenderedFirstFrame();
            }
            return false;
        });
        mp.setOnVideoSizeChangedListener((p, w, h) -> {
            VideoSize size = new VideoSize(w, h);
            for (PlayerEventListener l : listeners) l.onVideoSizeChanged(size);
        });
        setState(2);
        try {
            mp.setDataSource(context, uri);
            mp.prepareAsync();
        } catch (Exception e) {
            fail(new PlaybackException(String.valueOf(e.getMessage()), e, 2000));
        }
    }

    private void fail(PlaybackException error) {
        releaseMediaPlayer();
        for (PlayerEventListener l : listeners) l.onPlayerError(error);
        setState(1);
    }

    // --- play / pause ---
    public void setPlayWhenReady(boolean play) {
        if (playWhenReady != play) {
            playWhenReady = play;
            for (PlayerEventListener l : listeners) l.onPlayWhenReadyChanged(1, play);
        }
        if (mediaPlayer == null || !prepared) return;
        if (play && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            notifyIsPlaying(true);
        } else if (!play && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            notifyIsPlaying(false);
        }
    }

    public boolean getPlayWhenReady() { return playWhenReady; }

    public void play() { setPlayWhenReady(true); }

    @Override
    public void pause() { setPlayWhenReady(false); }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    // --- stop / release ---
    @Override
    public void stop() {
        if (mediaPlayer != null && prepared) pendingSeekMs = mediaPlayer.getCurrentPosition();
        releaseMediaPlayer();
        setState(1);
    }

    public void release() {
        releaseMediaPlayer();
        surface = null;
        listeners.clear();
    }

    private void releaseMediaPlayer() {
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        boolean wasPlaying = mp != null && prepared && mp.isPlaying();
        prepared = false;
        if (mp != null) mp.release();
        if (wasPlaying) notifyIsPlaying(false);
    }

    // --- position ---
    public void seekTo(long positionMs) {
        // Unlike ExoPlayer, a seek here reports no position discontinuity to listeners and does
        // not pass through buffering, so the state is left as it was.
        pendingSeekMs = Math.max(0, positionMs);
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo((int) pendingSeekMs);
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : pendingSeekMs;
    }

    public long getDuration() {
        if (mediaPlayer == null || !prepared) return TIME_UNSET;
        int d = mediaPlayer.getDuration();
        return d < 0 ? TIME_UNSET : d;
    }

    public int getPlaybackState() { return state; }

    public void setRepeatMode(int mode) {
        repeatMode = mode;
        if (mediaPlayer != null) mediaPlayer.setLooping(mode != 0);
        // Listeners hear every call, even one that repeats the current mode, whereas ExoPlayer
        // reports only an actual change.
        for (PlayerEventListener l : listeners) l.onRepeatModeChanged(mode);
    }

    @Override
    public boolean isCommandAvailable(int command) { return true; }

    // --- listeners / output ---
    public void addListener(PlayerEventListener listener) { listeners.add(listener); }

    public void removeListener(PlayerEventListener listener) { listeners.remove(listener); }

    /** The PlayerView hands its surface here (null when the surface goes away). */
    public void setVideoSurface(Surface newSurface) {
        surface = newSurface;
        if (mediaPlayer != null) mediaPlayer.setSurface(newSurface);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (PlayerEventListener l : listeners) l.onPlaybackStateChanged(newState);
    }

    private void notifyIsPlaying(boolean playing) {
        for (PlayerEventListener l : listeners) l.onIsPlayingChanged(playing);
    }

    // --- short names ---
    public final void V(boolean play) { setPlayWhenReady(play); }

    public final void j() { pause(); }

    public final void Z() { stop(); }

    public final void a() { release(); }

    @Override
    public final boolean i() { return isPlaying(); }
}
