// Stand-in for Play Billing's QueryProductDetailsParams.Builder under the name the code calls
// (library not served).
package dispatch;

import java.util.ArrayList;
import java.util.List;

public final class ProductQueryBuilder {
    public List productList = new ArrayList();

    public ProductQueryBuilder(ProductQueryOptions unused) {}

    public ProductQueryBuilder setProductList(List productList) {
        this.productList = new ArrayList(productList);
        return this;
    }
}
