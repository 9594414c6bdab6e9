// Stand-in for PRDownloader's DownloadRequestBuilder: the values a download task is built from;
// 0 timeouts mean "use the shared default"; downloader holds the priority (MEDIUM unless set).
package request;

import java.util.HashMap;
import java.util.List;

import downloader.Downloader;

public final class DownloadRequestBuilder {
    public final String url;
    public final String destination;
    public final String fileName;
    public HashMap<String, List<String>> headers;
    public Downloader downloader = Downloader.MEDIUM;
    public Object lock;
    public int connectTimeout;
    public int readTimeout;
    public String tag;

    public DownloadRequestBuilder(String url, String destination, String fileName) {
        this.url = url;
        this.destination = destination;
        this.fileName = fileName;
    }
}
