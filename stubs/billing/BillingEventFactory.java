// Stand-in for Play Billing's log-event factory under the name the code calls (library not served).
package billing;

import com.google.android.gms.internal.play_billing.zzgh;

public final class BillingEventFactory {
    private BillingEventFactory() {}

    public static zzgh createFailure(int reason, int operation, BillingOutcome outcome) {
        return new zzgh(reason, operation, outcome.responseCode, outcome.debugMessage);
    }
}
