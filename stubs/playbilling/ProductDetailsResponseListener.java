// Stand-in for Play Billing's ProductDetailsResponseListener (library not served).
package playbilling;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResponse billingResult, List productDetailsList);
}
