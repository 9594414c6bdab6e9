// Stand-in for PRDownloader's DownloadRequest (library not served) under the name the code calls:
// t = status (5 = cancelled), g = the running download's future, d = dirPath, e = fileName,
// r = downloadId.
package i7;

import java.util.concurrent.Future;

public final class b_2 {
    public int t;
    public Future g;
    public String d;
    public String e;
    public int r;
}
