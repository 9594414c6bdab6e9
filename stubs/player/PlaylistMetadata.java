// Stand-in for Media3's MediaMetadata (playlist): only passed to Player.Listener callbacks, which the MediaPlayer-backed
// player (z1.i0_2) never calls with one.
package player;

public final class PlaylistMetadata {
    private PlaylistMetadata() {}
}
