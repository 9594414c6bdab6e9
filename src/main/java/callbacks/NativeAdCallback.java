/*
 * A single-method interface, so callers can pass a lambda that receives the ad.
 */
package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

/** Receives a loaded native ad (or null) to show. */
public interface NativeAdCallback {
    void bindAd(NativeAd ad);
}
