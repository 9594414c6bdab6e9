// Stand-in for Play Billing's internal iterable helper (play_billing.zzan, library not served):
// zza gives the first element, or the default when empty.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzan {
    private zzan() {}

    public static Object zza(Iterable<?> items, Object defaultValue) {
        Iterator<?> it = items.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }
}
