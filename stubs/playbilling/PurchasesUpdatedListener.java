// Stand-in for Play Billing's PurchasesUpdatedListener (library not served): the billing stand-in
// calls it once per purchase flow, unpaid and with no purchases.
package playbilling;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResponse billingResult, List purchases);
}
