/*
 * One public mutable static flag; it starts false and stays so until code assigns it.
 */
package app.config;

/**
 * Remote switch for the native ad on the image preview. False until a remote value turns it on,
 * so by default the ad is not requested and the preview shows without it.
 */
public final class AdConfig {
    public static boolean isNativePreviewEnabled;

    private AdConfig() {
    }
}
