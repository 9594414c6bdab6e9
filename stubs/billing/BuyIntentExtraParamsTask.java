// Stand-in for Play Billing's getBuyIntentExtraParams call under the name the code calls (library
// not served). Decision: unpaid: there is no store, so the answer is BILLING_UNAVAILABLE (3) with no
// buy intent.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentExtraParamsTask implements Callable<Bundle> {
    public BuyIntentExtraParamsTask(BillingClientCore client, int apiVersion, String productId, String productType,
                                    FlowParams flowParams, Bundle extraParams) {}

    @Override
    public Bundle call() {
        return BillingClientCore.unavailable();
    }
}
