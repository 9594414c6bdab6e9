// Stand-in for Media3's CueGroup: only passed to Player.Listener callbacks, which the
// MediaPlayer-backed player (z1.i0_2) never calls with one.
package text;

/**
 * Unlike Media3's CueGroup, this holds no cues or presentation time and cannot be built.
 */
public final class CueGroup {
    private CueGroup() {}
}
