/*
 * Sets up Play Billing for a fixed set of in-app product ids and subscription ids, creating the
 * client and starting its connection from the constructor. Setup results arrive through
 * BillingSetupListener, and fetched details are later appended to productDetails and subDetails.
 */
package app.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import billing.BillingListener;

import playbilling.PlayBillingClient;

import util.NullChecks;

import java.util.ArrayList;

public final class BillingManager {
    public final ArrayList productDetails;
    public final ArrayList subDetails;
    public final ArrayList productIds;
    public PlayBillingClient billingClient;
    public final Activity activity;
    public final BillingListener listener;
    public final String logTag;
    public final ArrayList subscriptionIds;
    public final Handler handler;

    public BillingManager(Activity activity, ArrayList productIds, ArrayList subscriptionIds, BillingListener billing6Listener) {
        NullChecks.checkNotNull(productIds, "productIds");
        NullChecks.checkNotNull(subscriptionIds, "subscriptionIds");
        NullChecks.checkNotNull(billing6Listener, "billing6Listener");
        this.activity = activity;
        this.productIds = productIds;
        this.subscriptionIds = subscriptionIds;
        this.listener = billing6Listener;
        this.productDetails = new ArrayList();
        this.subDetails = new ArrayList();
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.logTag = "billingInApp";
        Activity activity2 = this.activity;
        // A null activity is allowed: no client is built, startConnection is skipped and
        // billingClient stays null, and later code checks for that before using it.
        if (activity2 != null) {
            DetailsResponseListener responseListener = new DetailsResponseListener(this, 0);
            this.billingClient = new PlayBillingClient(activity2, responseListener);
        }
        PlayBillingClient client = this.billingClient;
        if (client != null) {
            client.startConnection(new BillingSetupListener(this));
        }
    }
}
