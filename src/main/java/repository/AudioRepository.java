/*
 * A class with no state and only a no-argument constructor, so any instance can stand in for
 * another.
 */
package repository;

/**
 * Repository handed to AudiosViewModel; the view model reads the status folder itself, so it
 * holds nothing.
 */
public final class AudioRepository {
    public AudioRepository() {
    }
}
