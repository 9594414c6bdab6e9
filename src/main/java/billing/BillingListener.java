package billing;

/**
 * Marks the screen that started a purchase flow (the premium dialog), so billing results can be
 * routed back to it.
 */
public interface BillingListener {
}
