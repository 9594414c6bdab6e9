/*
 * On each connectivity broadcast, pushes the current network availability into the registered
 * listener, or does nothing when no listener is set.
 */
package com.example.statussaver.fragments.dashboard.youtube;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads2.AdUtils;

import app.shorts.ItemListAdapter;
import shorts.NetworkListener;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public NetworkListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkListener listener = this.listener;
        if (listener != null) {
            boolean isNetworkAvailable = AdUtils.isNetworkAvailable(context);
            // The listener must be an ItemListAdapter, or the cast throws. isConnected is set
            // before updateConnection runs.
            ItemListAdapter adapter = (ItemListAdapter) listener;
            adapter.isConnected = isNetworkAvailable;
            adapter.updateConnection(isNetworkAvailable);
        }
    }
}
