package app.shorts;

/**
 * The host told about a short whose player has been prepared; the adapter adds the prepared player
 * to the host's page list. Implemented through {@link BannerAdListener} by ShortListener.
 */
public interface VideoHost {
}
