// Stand-in for Play Billing's BillingClientImpl under the name the launch-flow code calls (library
// not served). Decision: unpaid: it is never bound to a billing service (connection stays null, so
// the launch flow only logs "client not connected"), supports no feature, and a submitted buy request
// answers BILLING_UNAVAILABLE. notifyResult hands the result to the purchases listener on the main
// looper, with no purchases.
package billing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import playbilling.PurchasesUpdatedListener;

public class BillingClientCore {
    public final Context context;
    public final Handler callbackHandler = new Handler(Looper.getMainLooper());
    public final PurchasesUpdatedListener purchasesListener;
    public BillingEventSink eventSink;
    public Connection connection;
    public String libraryVersion = "stand-in";
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean offerTokensSupported;
    public boolean skuPackageNameSupported;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;

    public BillingClientCore(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public boolean isReady() {
        return connection != null && connection.service != null;
    }

    public Future submitTask(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask future = new FutureTask(task);
        new Thread(future, "BillingClientCore").start();
        return future;
    }

    public void notifyResult(final BillingOutcome result) {
        if (purchasesListener == null) return;
        callbackHandler.post(new Runnable() {
            @Override public void run() { purchasesListener.onPurchasesUpdated(result, null); }
        });
    }

    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing is not available (stand-in).");
        return bundle;
    }

    /** The service binding; never made by this stand-in. */
    public static final class Connection {
        public Object service;
    }
}
