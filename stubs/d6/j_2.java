// Stand-in for Play Billing's ProductDetails (library not served) under the name the code calls,
// made like the real one from the product's JSON: a() = getOneTimePurchaseOfferDetails (its a = the
// offer token), b = the product's JSON, d = productType, h = subscriptionOfferDetails (null for a
// one-time product). The billing stand-in (playbilling.PlayBillingClient) makes one per in-app id.
package d6;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class j_2 {
    public JSONObject b;
    public String d;
    /**
     * Never set here, so it stays null even for a subscription, unlike Play Billing's
     * ProductDetails, which reads subscriptionOfferDetails from the JSON.
     */
    public List h;
    private OneTimeOffer offer;

    public j_2(String json) throws JSONException {
        b = new JSONObject(json);
        d = b.optString("type");
        JSONObject offerJson = b.optJSONObject("oneTimePurchaseOfferDetails");
        if (offerJson != null) {
            offer = new OneTimeOffer();
            offer.a = offerJson.optString("offerIdToken");
        }
    }

    public OneTimeOffer a() {
        return offer;
    }

    /** ProductDetails.OneTimePurchaseOfferDetails; a = its offer token. */
    public static final class OneTimeOffer {
        public String a;
    }
}
