// Stand-in for Play Billing's BillingLogger type under the name the code calls (library not served);
// the launch flow casts it to app.dispatch.BillingEventLogger to log.
package billing;

public interface BillingEventSink {
}
