// Stand-in for Play Billing's BillingClient under the name the code calls (library not served).
// Decision: unpaid. The connection setup completes with OK, but there is no store: product queries
// answer OK with an empty list, a purchase flow answers BILLING_UNAVAILABLE, and no purchase is ever
// made or owned. Callbacks run on the main looper, as the real client's do.
package playbilling;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;

public final class PlayBillingClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;

    public PlayBillingClient(Activity activity, PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(final BillingStateListener listener) {
        mainHandler.post(new Runnable() {
            @Override public void run() {
                Log.d("PlayBillingClient", "setup finished (stand-in: no store, nothing owned)");
                listener.onBillingSetupFinished(new BillingResponse(0, ""));
            }
        });
    }

    /**
     * launchBillingFlow: there is no store to buy from, so the purchases listener is told
     * BILLING_UNAVAILABLE (3) with no purchases, and that result is returned.
     */
    public BillingResponse launchBillingFlow(Activity activity, Object flowParams) {
        final BillingResponse result = new BillingResponse(3, "Billing is not available (stand-in).");
        mainHandler.post(new Runnable() {
            @Override public void run() {
                if (purchasesListener != null) {
                    purchasesListener.onPurchasesUpdated(result, null);
                }
            }
        });
        return result;
    }

    public void queryProductDetails(ProductQuery query, final ProductDetailsResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override public void run() {
                listener.onProductDetailsResponse(new BillingResponse(0, ""), new ArrayList());
            }
        });
    }
}
