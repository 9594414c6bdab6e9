// Stand-in for Play Billing's BillingClient under the name the code calls (library not served).
// Decision: unpaid. The connection setup completes with OK; a product query answers OK with one
// product per in-app id asked for (its JSON: id, type, package, a one-time offer); a purchase flow
// ends unpaid (USER_CANCELED, no purchases), so nothing is ever bought or owned. Callbacks run on
// the main looper, as the real client's do.
package playbilling;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import productparams.ProductBuilder;

public final class PlayBillingClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private final String packageName;

    public PlayBillingClient(Activity activity, PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
        this.packageName = activity.getPackageName();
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
     * launchBillingFlow: nothing is paid, so the purchases listener is told USER_CANCELED (1)
     * with no purchases, and the flow's start is answered OK.
     */
    public BillingResponse launchBillingFlow(Activity activity, Object flowParams) {
        // In this stub flowParams is ignored and no purchase screen appears, so every flow ends as
        // USER_CANCELED with a null purchase list, where Play Billing shows its purchase UI.
        final BillingResponse result = new BillingResponse(1, "Not paid (stand-in).");
        mainHandler.post(new Runnable() {
            @Override public void run() {
                if (purchasesListener != null) {
                    purchasesListener.onPurchasesUpdated(result, null);
                }
            }
        });
        return new BillingResponse(0, "");
    }

    public void queryProductDetails(ProductQuery query, final ProductDetailsResponseListener listener) {
        final ArrayList details = new ArrayList();
        for (Object item : query.productList) {
            ProductBuilder product = (ProductBuilder) item;
            // Products of other types, such as subs, never get details here, while Play Billing
            // answers for them as well.
            if ("inapp".equals(product.productType)) {
                try {
                    details.add(new d6.j_2(new JSONObject().put("productId", product.productId).put("type", "inapp")
                            .put("packageName", packageName)
                            .put("oneTimePurchaseOfferDetails", new JSONObject().put("offerIdToken", "offer-" + product.productId))
                            .toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override public void run() {
                listener.onProductDetailsResponse(new BillingResponse(0, ""), details);
            }
        });
    }
}
