// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (library not served) under the
// name the code calls: built from an h7.c_2 builder; a = the product details.
package d6;

public final class e_2 {
    public final j_2 a;
    public final String offerToken;

    public e_2(h7.c_2 builder) {
        this.a = (j_2) builder.v;
        this.offerToken = (String) builder.w_2;
    }
}
