package consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

/**
 * The consent update failed: the error is logged and the splash goes on (onConsentResult).
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Function0 onConsentResult;

    public ConsentFailureListener(Function0 onConsentResult) {
        this.onConsentResult = onConsentResult;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.e("AdmobConsentForm", "consent update failed: " + (formError != null ? formError.getMessage() : null));
        onConsentResult.invoke();
    }
}
