/*
 * Receives the billing client's callbacks for one BillingManager: purchase updates are logged, and
 * successful product detail lists are copied and posted to the manager's handler for storage.
 */
package app.billing;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import playbilling.BillingResponse;
import playbilling.ProductDetailsResponseListener;
import playbilling.PurchasesUpdatedListener;

/**
 * The billing client's callbacks for one BillingManager, picked by kind: 0 purchase updates, 1
 * subscription details, 2 in-app product details. Details are stored on the main thread through
 * DetailsListTask (its kind 0 is the in-app list, any other the subscription list).
 */
public final class DetailsResponseListener implements PurchasesUpdatedListener, ProductDetailsResponseListener {
    public final BillingManager billing;
    public final int kind;

    public DetailsResponseListener(BillingManager billingManager, int kind) {
        this.billing = billingManager;
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingResponse billingResult, List purchases) {
        // Nothing is granted here: a purchase result is only logged.
        Log.d(this.billing.logTag, "onPurchasesUpdated " + billingResult.responseCode + " " + purchases);
    }

    @Override
    public final void onProductDetailsResponse(BillingResponse billingResult, List productDetailsList) {
        // Any nonzero response code or a null list is logged and dropped, so the stored lists keep
        // their previous contents.
        if (billingResult.responseCode != 0 || productDetailsList == null) {
            Log.d(this.billing.logTag, "onProductDetailsResponse failed: " + billingResult.responseCode);
            return;
        }
        // The list is copied before posting so the task holds its own list; listener kind 2 maps
        // to task kind 0, and kinds 0 and 1 map to 1.
        this.billing.handler.post(new DetailsListTask(this.billing, new ArrayList(productDetailsList), this.kind == 2 ? 0 : 1));
    }
}
