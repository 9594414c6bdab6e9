// Stand-in for UMP's internal component holder (consent_sdk.zza, library not served), called as
// zza.zza(context).zzb() for the ConsentInformation and zza.zza(activity).zzc().zze(activity, l) to
// show the privacy options form. Decision: no form exists: zze calls the dismissed listener at once
// with no error.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import messages.ToastCallback;

public final class zza {
    private static final zza INSTANCE = new zza();
    private final zzj consentInformation = new zzj();

    private zza() {}

    public static zza zza(Context context) { return INSTANCE; }

    public zzj zzb() { return consentInformation; }

    public zza zzc() { return this; }

    public void zze(Activity activity, ToastCallback onDismissed) {
        onDismissed.onResult(null);
    }
}
