// Stand-in for Play Billing's ProductDetails (library not served) under the name the code calls:
// a() = getOneTimePurchaseOfferDetails (its a = the offer token), b = the product's JSON, d =
// productType, h = subscriptionOfferDetails (null for a one-time product). The billing stand-in
// (playbilling.PlayBillingClient) never finds a product, so none is ever made.
package d6;

import java.util.List;

import org.json.JSONObject;

public final class j_2 {
    public JSONObject b = new JSONObject();
    public String d;
    public List h;
    private OneTimeOffer offer;

    public OneTimeOffer a() {
        return offer;
    }

    /** ProductDetails.OneTimePurchaseOfferDetails; a = its offer token. */
    public static final class OneTimeOffer {
        public String a;
    }
}
