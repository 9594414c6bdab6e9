// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (library not served) under
// the name the code calls: w = old purchase token, x = original external transaction id, u =
// replacement mode, v = proration mode.
package e;

public final class j_2 {
    public String w;
    public String x;
    public int u;
    public int v;

    public j_2(a6.a_2 unused) {
    }
}
