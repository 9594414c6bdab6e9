/*
 * Plain holder of the activity, fixed at construction, and a consent-information reference that
 * stays null until assigned.
 */
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/**
 * Consent step of the splash: holds the activity and the consent information the consent update
 * was requested on.
 */
public final class ConsentFormHelper {
    public final Activity activity;
    public ConsentInformation consentInformation;

    public ConsentFormHelper(Activity activity) {
        this.activity = activity;
    }
}
