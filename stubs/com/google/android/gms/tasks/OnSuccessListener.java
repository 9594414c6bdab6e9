// Stand-in for Google Play services' OnSuccessListener (library not served).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
