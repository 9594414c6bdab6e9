// Stand-in for Play Billing's BillingFlowParams under the name the launch-flow code calls (library
// not served): the fields that flow reads.
package billing;

import java.util.ArrayList;
import java.util.List;

import params.UpdateParams;

public class FlowParams {
    public ArrayList skuDetails = new ArrayList();
    public List productParams = new ArrayList();
    public String accountId;
    public String profileId;
    public UpdateParams updateParams = new UpdateParams();
    public boolean extraFlag;
    public boolean personalizedOffer;
}
