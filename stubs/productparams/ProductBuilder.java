// Stand-in for Play Billing's QueryProductDetailsParams.Product(.Builder) under the name the code
// calls (library not served): the caller sets productId and productType, build() gives the product.
package productparams;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public ProductBuilder(Object unused) {}

    /**
     * No checks here; Play Billing's build() throws without an id or type.
     */
    public ProductBuilder build() {
        return this;
    }
}
