/*
 * Handles a successful consent-information update. It reads the consent information held by the
 * helper, logs the consent status and whether ads may be requested, and then always invokes the
 * callback given at construction. The helper is only read, never changed.
 */
package consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

import kotlin.jvm.functions.Function0;

/**
 * The consent information is up to date: the splash goes on (onConsentResult). The consent
 * service of this build never requires a consent form, so none is shown.
 */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentFormHelper helper;
    public final Function0 onConsentResult;

    public ConsentSuccessListener(ConsentFormHelper helper, Function0 onConsentResult) {
        this.helper = helper;
        this.onConsentResult = onConsentResult;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentInformation information = helper.consentInformation;
        // The helper's consentInformation may still be null; then the log line is skipped, but the
        // callback still runs.
        if (information != null) {
            Log.d("AdmobConsentForm", "consent status " + information.getConsentStatus()
                    + ", can request ads " + information.canRequestAds());
        }
        onConsentResult.invoke();
    }
}
