/*
 * Opens a connection for a download request that can resume from a byte offset. connect wraps the
 * URL connection with FirebasePerfUrlConnection.instrument, applies the request's timeouts, a
 * Range header, a user agent and any extra headers, and then connects. Before connect the field is
 * null, and getResponseCode returns 0.
 */
package download;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import h7.a_2;

import app.download.b_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DownloadConnection implements Cloneable {
	public URLConnection connection;

	public final void connect(b_2 downloadRequest) throws IOException {
		connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(downloadRequest.c).openConnection());
		connection.setReadTimeout(downloadRequest.j);
		connection.setConnectTimeout(downloadRequest.k);
		// Locale.ENGLISH keeps the digits ASCII. The open-ended range asks for everything from
		// offset h onward; for example, h = 1024 gives bytes=1024-.
		connection.addRequestProperty("Range", String.format(Locale.ENGLISH, "bytes=%d-", new Long(downloadRequest.h)));
		URLConnection target = connection;
		// Without a request-specific user agent, fall back to the shared default, set up lazily.
		if (downloadRequest.l == null) {
			a_2 holder = a_2.f;
			// The unlocked read skips the lock once the default is set. The second read inside the
			// lock stops two threads from both assigning it.
			if (holder.c == null) {
				synchronized (a_2.class) {
					if (holder.c == null) {
						holder.c = "PRDownloader";
					}
				}
			}
			// The default is stored back into the request, so later connects for that request skip
			// this block.
			downloadRequest.l = holder.c;
		}
		target.addRequestProperty("User-Agent", downloadRequest.l);
		if (downloadRequest.s != null) {
			Iterator it = downloadRequest.s.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				String key = (String) entry.getKey();
				List list = (List) entry.getValue();
				// A header name whose value list is null is skipped. Each value in a list is added
				// on its own, so a repeated name produces repeated headers.
				if (list != null) {
					Iterator valueIterator = list.iterator();
					while (valueIterator.hasNext()) {
						connection.addRequestProperty(key, (String) valueIterator.next());
					}
				}
			}
		}
		connection.connect();
	}

	@Override
	public final Object clone() {
		DownloadConnection downloadConnection = new DownloadConnection();
		return downloadConnection;
	}

	public final int getResponseCode() throws IOException {
		if (connection instanceof HttpURLConnection) {
			return ((HttpURLConnection) connection).getResponseCode();
		}
		// Non-HTTP connections, and a connection not yet opened, report 0.
		return 0;
	}
}
