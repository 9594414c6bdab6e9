package androidx.lifecycle;

import app.ads.AdLoadListener;

/** Load listener handed to a full-screen ad callback, to load again after the ad is dismissed. */
public interface AdListenerAdapter extends AdLoadListener {
}
