// Stand-in for datatransport's TransportRuntime under the name the code calls (library not served):
// nothing is ever sent; an upload only writes to android.util.Log.
package transport;

import android.util.Log;

public final class TransportRuntimeHolder {
    private static final TransportRuntimeHolder INSTANCE = new TransportRuntimeHolder();

    public final Uploader uploader = new Uploader();

    private TransportRuntimeHolder() {}

    public static TransportRuntimeHolder getInstance() { return INSTANCE; }

    public static final class Uploader {
        public void upload(TransportHandle.Destination destination, int attempt) {
            Log.d("TransportRuntime", "upload skipped (stand-in): " + destination.backendName + " " + destination.priority);
        }
    }
}
