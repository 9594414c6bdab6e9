// Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener under the name the code calls
// (library not served); the consent stand-in calls it with null (no form, no error).
package messages;

public interface ToastCallback {
    void onResult(ToastMessage error);
}
