/*
 * Has no state or behavior, so any instance is interchangeable with another.
 */
package data;

/**
 * Repository handed to VideosViewModel; the view model reads the status folder itself, so it
 * holds nothing.
 */
public final class VideoRepository {
    public VideoRepository() {
    }
}
