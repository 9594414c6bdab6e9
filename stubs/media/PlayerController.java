// Stand-in for Media3's Player interface under the name the code calls; implemented by the
// MediaPlayer-backed z1.i0_2.
package media;

public interface PlayerController {
    void pause();

    void setMediaItem(MediaItem item);
}
