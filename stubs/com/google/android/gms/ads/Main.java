// Helper for the Google Mobile Ads stand-ins (library not served): posts callbacks on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class Main {
    private Main() {}

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
