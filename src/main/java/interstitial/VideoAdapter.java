/*
 * Ordinal order: DefaultAd is 0 and NewInstanceAd is 1, which matters wherever ordinal or values()
 * is used.
 */
package interstitial;

/**
 * The two shared interstitial slots of AdUtils a full-screen ad loader fills: the default one
 * (interstitialAd) and a second one (secondInterstitialAd).
 */
public enum VideoAdapter {
    DefaultAd,
    NewInstanceAd
}
