// Stand-in for PRDownloader's Error: the value handed to a listener when a download fails.
package downloader;

public final class DownloadError {
}
