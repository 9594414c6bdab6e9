// Stand-in for Google Mobile Ads' MobileAds (library not served): initialize reports completion on
// the main looper at once; no ad network is contacted and no ad is ever filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        Log.d("MobileAds", "initialize (stand-in: ads never fill)");
        if (listener == null) return;
        Main.post(new Runnable() {
            @Override public void run() {
                listener.onInitializationComplete(new InitializationStatus() {});
            }
        });
    }

    /**
     * Only stored here; nothing reads it back, unlike the real getRequestConfiguration.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
