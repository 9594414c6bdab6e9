// Stand-in for Play Billing's result constants under the name the code calls (library not served):
// the results the launch flow reports (codes as Play Billing defines them).
package billing;

public final class BillingResults {
    public static final BillingOutcome OK = new BillingOutcome(0, "");
    public static final BillingOutcome SERVICE_DISCONNECTED = new BillingOutcome(-1, "Service connection is disconnected.");
    public static final BillingOutcome CLIENT_NOT_CONNECTED = new BillingOutcome(-1, "Client is not connected to the billing service.");
    public static final BillingOutcome SERVICE_TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");
    public static final BillingOutcome SUBSCRIPTIONS_NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support subscriptions.");
    public static final BillingOutcome EXTRA_PARAMS_NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support extra params.");
    public static final BillingOutcome MULTI_ITEM_NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support multi-item purchases.");
    public static final BillingOutcome OFFER_TOKENS_NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support offer tokens.");
    public static final BillingOutcome PRODUCT_DETAILS_NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support ProductDetails.");

    private BillingResults() {}

    public static BillingOutcome fromResponse(int responseCode, String debugMessage) {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
