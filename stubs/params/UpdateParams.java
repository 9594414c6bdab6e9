// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams under the name the code
// calls (library not served).
package params;

public class UpdateParams {
    public String oldPurchaseToken;
    public String externalTransactionId;
    public int replacementMode;
    public int prorationMode;
}
