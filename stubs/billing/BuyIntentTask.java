// Stand-in for Play Billing's getBuyIntent call under the name the code calls (library not served).
// Decision: unpaid: there is no store, so the answer is BILLING_UNAVAILABLE (3) with no buy intent.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentTask implements Callable<Bundle> {
    public BuyIntentTask(BillingClientCore client, String productId, String productType, int apiVersion) {}

    @Override
    public Bundle call() {
        return BillingClientCore.unavailable();
    }
}
