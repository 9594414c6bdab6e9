// Stand-in for PRDownloader's DownloadRequest as its HTTP client reads it, under the name the code
// calls: c = url, h = downloadedBytes, j = readTimeout, k = connectTimeout, l = userAgent,
// s = headers (name to values).
package app.download;

import java.util.HashMap;
import java.util.List;

public final class b_2 {
    public String c;
    public long h;
    public int j;
    public int k;
    public String l;
    public HashMap<String, List<String>> s;
}
