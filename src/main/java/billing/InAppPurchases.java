package billing;

/** The purchase-state source the images view model may be given; the app passes none. */
public interface InAppPurchases {
}
