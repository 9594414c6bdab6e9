/*
 * entries is the same list object as StatusListAdapter.holders, so pages added under either name
 * are seen by both. onResume registers a connectivity receiver with this fragment as its listener.
 * onPause unregisters it and pauses every prepared player, and onDestroyView releases the players
 * and empties the shared list. Both loads end in loadOfflineItems, which fills savedItems and
 * hands them to ConnectivityHandler kind 2.
 */
package app.shorts;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import app.media.files.InstallHelper;
import app.player.StatusPlayer;
import app.shorts.data.DashboardItem;

import com.altevel.delta.status.saver.R;
import com.example.statussaver.fragments.dashboard.youtube.NetworkChangeReceiver;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;

import kotlin.Unit;

import shorts.NetworkListener;

/**
 * The shorts tab: a vertical pager of short videos. While it is resumed it listens for network
 * changes and reloads the feed on each (ConnectivityHandler). The saved shorts are what it shows;
 * the feed's server address is not part of this app's sources, so the online load shows them too.
 */
public final class ItemListAdapter extends StatusListAdapter implements NetworkListener {
    /** The storage helper of the shorts tab; share and download check it first. */
    public static InstallHelper installHelper;

    /** Injected by BaseHiltFragment. */
    public SharedPreferences sharedPreferences;
    /**
     * Copied from sharedPreferences in onViewCreated, so it is null until the view exists.
     */
    public SharedPreferences sharedPref;
    /** The shorts the pager shows. */
    public final ArrayList savedItems = new ArrayList();
    /** Shorts fetched from the feed, kept for the next load. */
    public final ArrayList cachedItems = new ArrayList();
    /** Prepared pages; the same list the dashboard reads as holders. */
    public final ArrayList<DashboardItem> entries = holders;
    /** An interstitial waiting to be shown, or null. */
    public InterstitialAd adShower;
    /** This tab's binding, null while it has no view. */
    public Object _binding;
    /** How often the tab has been left; the first-visit hint shows only before that. */
    public int openCount;
    public boolean isConnected;
    public NetworkChangeReceiver networkReceiver;

    public ItemListAdapter() {
        super(R.layout.fragment_youtube, 2);
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstallHelper helper = new InstallHelper();
        helper.register(this, getActivity(), null);
        // The field is static, so the helper of the most recently created tab replaces any earlier
        // one and stays reachable after this fragment is gone.
        installHelper = helper;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPref = sharedPreferences;
        _binding = binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is told the current state at once (a sticky broadcast), which loads the feed.
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        receiver.listener = this;
        networkReceiver = receiver;
        // Registered in onResume and unregistered in onPause, so each resume makes a fresh
        // receiver and at most one is registered at a time.
        requireContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Counted on every pause, including one caused by leaving the app, not only by switching
        // tabs.
        openCount++;
        if (networkReceiver != null) {
            requireContext().unregisterReceiver(networkReceiver);
            // Nulled after unregistering, so a second pause without a resume does not unregister
            // again, which would throw IllegalArgumentException.
            networkReceiver = null;
        }
        for (DashboardItem page : entries) {
            StatusPlayer player = page.player;
            if (player != null) {
                // Players are only paused here, not released, so a resumed tab can continue the
                // same pages; release happens in onDestroyView.
                player.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (DashboardItem page : entries) {
            if (page.player != null) {
                page.player.releasePlayer();
            }
        }
        // Cleared after release so a later view never reuses released players; since entries is
        // holders, the dashboard's list empties too.
        entries.clear();
        _binding = null;
    }

    /** Reloads the feed for the new network state. */
    public final void updateConnection(boolean connected) {
        new ConnectivityHandler(this, 0).handleConnectivity(connected);
    }

    /** Online load: the feed address is not in the app's sources, so the saved shorts are shown. */
    public final void loadOnlineItems() {
        loadOfflineItems();
    }

    /** Shows the shorts saved on the device. */
    public final void loadOfflineItems() {
        Context context = getContext();
        // getContext returns null once the fragment is detached, so a late call loads nothing.
        if (context == null) {
            return;
        }
        // invokeSuspend is called directly on this thread, so whatever it completes without
        // suspending is done before savedItems is handed on.
        new LoadSavedFilesCoroutine(this, null).invokeSuspend(Unit.INSTANCE);
        new ConnectivityHandler(this, 2).invoke(savedItems);
    }
}
