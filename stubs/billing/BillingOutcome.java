// Stand-in for Play Billing's BillingResult under the name the launch-flow code calls (library not
// served); it is a playbilling.BillingResponse so it can go to the purchases listener.
package billing;

import playbilling.BillingResponse;

public class BillingOutcome extends BillingResponse {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
