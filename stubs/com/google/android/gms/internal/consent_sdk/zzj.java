// Stand-in for UMP's ConsentInformation implementation (internal consent_sdk.zzj, library not
// served). Decision: no form: requestConsentInfoUpdate calls the success listener on the main
// looper; status NOT_REQUIRED, no form available, privacy options NOT_REQUIRED, canRequestAds true.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class zzj implements ConsentInformation {
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         final OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // The real update asks the consent server and may call the failure listener; here
        // onFailure is never used.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() { onSuccess.onConsentInfoUpdateSuccess(); }
        });
    }

    @Override
    public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }

    @Override
    public boolean canRequestAds() { return true; }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
