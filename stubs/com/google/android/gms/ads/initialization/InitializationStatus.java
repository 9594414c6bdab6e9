// Stand-in for Google Mobile Ads' InitializationStatus (library not served): callers only
// null-check it.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the real interface offers getAdapterStatusMap.
 */
public interface InitializationStatus {
}
