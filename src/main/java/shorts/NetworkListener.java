package shorts;

/**
 * Listener of network changes held by NetworkChangeReceiver: the Shorts screen
 * (app.shorts.ItemListAdapter), which the receiver tells whether the network is up.
 */
public interface NetworkListener {
}
