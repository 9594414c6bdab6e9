// Stand-in for Media3's Player interface under the name the code calls; implemented by the
// MediaPlayer-backed z1.i0_2.
package app.media;

/**
 * Only two methods, unlike Media3's Player, which declares many more.
 */
public interface PlayerController {
    void setMediaItem(MediaItem item);

    boolean isCommandAvailable(int command);
}
