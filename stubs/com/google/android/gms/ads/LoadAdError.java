// Stand-in for Google Mobile Ads' LoadAdError (library not served): every load in these stand-ins
// fails with NO_FILL (code 3, "No fill.").
package com.google.android.gms.ads;

/**
 * Lacks getResponseInfo, which the real LoadAdError offers.
 */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

}
