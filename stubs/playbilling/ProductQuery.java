// Stand-in for Play Billing's QueryProductDetailsParams under the name the code calls (library not
// served): the list of products to query.
package playbilling;

import java.util.List;

import dispatch.ProductQueryBuilder;

public final class ProductQuery {
    public final List productList;

    public ProductQuery(ProductQueryBuilder builder) {
        this.productList = builder.productList;
    }
}
