/*
 * Checks only that the active network declares the internet capability. The capability is
 * declared, not tested, so a network with no working route can still report true.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Network check of the settings screen. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Whether the active network can reach the internet; false for a null context. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Null when no network is up, which gives false. Reading it needs the network-state
        // permission.
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
