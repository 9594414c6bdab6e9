// Stand-in for PRDownloader's OnDownloadListener: told when a download completes or fails.
package listener;

import downloader.DownloadError;

public interface DownloadListener {
    void onError(DownloadError error);
}
