// Stand-in for Play Billing's internal log event (play_billing.zzgh, library not served): holds the
// failure reason, operation and result.
package com.google.android.gms.internal.play_billing;

public final class zzgh {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String debugMessage;

    public zzgh(int reason, int operation, int responseCode, String debugMessage) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingFailure(reason=" + reason + ", operation=" + operation + ", code=" + responseCode + ", " + debugMessage + ")";
    }
}
