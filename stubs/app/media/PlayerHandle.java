// Stand-in for Media3's Player interface, as held by a PlayerControlView; implemented by the
// MediaPlayer-backed z1.i0_2.
package app.media;

/**
 * No members, unlike Media3's Player, which declares playback methods.
 */
public interface PlayerHandle {
}
