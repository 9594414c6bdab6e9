/*
 * Receives the Mobile Ads SDK's initialization-complete callback; the status is passed to one
 * static call and otherwise ignored.
 */
package ads;

import bc.k0_2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        k0_2.n(it, "it");
    }
}
