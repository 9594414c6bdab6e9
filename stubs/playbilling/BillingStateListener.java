// Stand-in for Play Billing's BillingClientStateListener under the name the code calls (library not served).
package playbilling;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingResponse billingResult);

    void onBillingServiceDisconnected();
}
