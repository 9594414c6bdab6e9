// Stand-in for Play Billing's ProductDetails under the name the launch-flow code calls (library not
// served): the fields that flow reads.
package billing;

import org.json.JSONObject;

public class ProductInfo {
    public String productId;
    public String productType;
    public String serializedDocId;
    public String detailsToken = "";
    public JSONObject json = new JSONObject();
}
