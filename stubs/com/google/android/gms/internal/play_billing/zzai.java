// Stand-in for Play Billing's internal immutable list (play_billing.zzai, library not served):
// zzj copies a collection into an unmodifiable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class zzai extends AbstractList<Object> {
    private final Object[] items;

    private zzai(Object[] items) { this.items = items; }

    public static zzai zzj(Collection<?> items) {
        return new zzai(new ArrayList<Object>(items).toArray());
    }

    @Override
    public Object get(int index) { return items[index]; }

    @Override
    public int size() { return items.length; }
}
