// Stand-in for Play Billing's PurchasesUpdatedListener (library not served): the billing stand-in
// never calls it, since no purchase is ever made.
package playbilling;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResponse billingResult, List purchases);
}
