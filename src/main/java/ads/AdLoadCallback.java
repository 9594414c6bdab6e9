/*
 * Two-method result callback of the adaptive banner slot: the AdView on success, the LoadAdError
 * otherwise.
 */
package ads;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Result of an adaptive banner load. */
public interface AdLoadCallback {
    void onBannerLoaded(AdView adView);

    void onBannerFailed(LoadAdError error);
}
