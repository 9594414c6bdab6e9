// Stand-in for PRDownloader's OnDownloadListener: told when a download completes or fails.
package listener;

import downloader.DownloadError;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(DownloadError error);
}
