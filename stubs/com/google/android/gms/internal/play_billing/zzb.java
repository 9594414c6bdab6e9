// Stand-in for Play Billing's internal logging/bundle helper (play_billing.zzb, library not served):
// zzl/zzm log a warning, zzb/zzh read the response code and debug message of a response bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
    private zzb() {}

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzm(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    /** Response code of a bundle: 6 (ERROR) for a null bundle, 0 (OK) when the key is absent. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        if (code instanceof Integer) return (Integer) code;
        if (code instanceof Long) return (int) (long) (Long) code;
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String zzh(Bundle bundle, String tag) {
        if (bundle == null) return "";
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
