/*
 * Two public static flags with no initialiser, so each starts false until some code assigns it.
 */
package app.config;

/**
 * Remote switches for the native ads of the exit sheet (isNativeEnabled) and the video preview
 * (nativePreviewEnabled). Both are false until a remote value turns them on.
 */
public final class AdPlacements {
    public static boolean isNativeEnabled;
    public static boolean nativePreviewEnabled;

    private AdPlacements() {
    }
}
