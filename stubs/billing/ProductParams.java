// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams under the name the code calls
// (library not served).
package billing;

public class ProductParams {
    public ProductInfo product;
    public String offerToken;
}
