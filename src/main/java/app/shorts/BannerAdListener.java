package app.shorts;

/** The video host as short view holders keep it (ShortListener implements it). */
public interface BannerAdListener extends VideoHost {
}
