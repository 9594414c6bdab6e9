// Stand-in under the name the code calls for two R8-merged classes of libraries that are not served:
// Play Billing's BillingFlowParams.ProductDetailsParams.Builder (new c_2(); v = the product details,
// w_2 = the offer token) and PRDownloader's DownloadRequestQueue (x() = getInstance(); v = its map of
// download id to i7.b_2 request, empty until a request is put in).
package h7;

import java.util.concurrent.ConcurrentHashMap;

public final class c_2 {
    private static c_2 queue;

    public Object v;
    public Object w_2;

    public c_2() {
    }

    /** DownloadRequestQueue.getInstance() */
    public static synchronized c_2 x() {
        if (queue == null) {
            queue = new c_2();
            queue.v = new ConcurrentHashMap<Integer, Object>();
        }
        return queue;
    }
}
