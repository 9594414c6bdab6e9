// Stand-in for Media3's VideoSize: width and height in pixels.
package playback;

public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
