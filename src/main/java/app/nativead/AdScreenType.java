/*
 * Reordering the constants changes their ordinals, and so which cached ad each slot reuses.
 */
package app.nativead;

/**
 * Which native ad slot a request is for. NativeAdUtils reuses a cached ad by ordinal: 0 and 1 share
 * the default and pre-cache ads, 2 is the exit-screen ad. Pre-cache requests also skip the
 * one-request-at-a-time guard.
 */
public enum AdScreenType {
    DEFAULT_AD,
    PRE_CACHE_AD,
    EXIT_SCREEN_AD
}
