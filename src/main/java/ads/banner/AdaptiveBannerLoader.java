/*
 * Builds an AdMob banner inside a container taken from the holder, sizes it adaptively to that
 * container and requests it with a bottom collapsible extra. The shared AdUtils.isAppOpenLoading
 * flag gates the method: while it is set, calls return without loading anything. Results reach the
 * caller through a BannerAdListener that wraps the holder and callback.
 */
package ads.banner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.widget.y0_2;

import ads.AdLoadCallback;
import ads2.AdUtils;
import bc.k0_2;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public abstract class AdaptiveBannerLoader {
    public static final void loadAdaptiveBanner(y0_2 holder, final AdLoadCallback adLoadCallback) {
        k0_2.n(holder, "<this>");
        final Activity activity = ((Activity) holder.d);
        // With no Activity an AdView cannot be built, so the method returns before the shared flag
        // is touched.
        if (activity == null) {
            return;
        }
        // Dev builds log the skipped call; both branches return the same way.
        if (AdUtils.isAppOpenLoading) {
            if (AdUtils.isDevBuild()) {
                Log.e("TAG", "loadCollapsibleBanner: Ad already in loading process");
                return;
            }
            return;
        }
        // The flag is set before any view is created, so a repeated call returns at the check
        // above.
        AdUtils.isAppOpenLoading = true;
        final String bannerId = (String) holder.f;
        Log.d((String) holder.m, "loadAdaptiveBanner : bannerId : " + bannerId);
        final Bundle extras = new Bundle();
        // Tells the AdMob adapter to request a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom");
        // A new AdView replaces whatever the holder stored earlier and joins the container before
        // its size is computed from that container.
        holder.h_3 = new AdView(activity);

            ((ViewGroup) holder.e).addView((AdView) holder.h_3);

        if(( (AdView) holder.h_3 )!=null)
             ((AdView) holder.h_3).setAdUnitId(bannerId.toString());

        if(( (AdView) holder.h_3 )!=null)
             ((AdView) holder.h_3).setAdSize(AdUtils.getAdaptiveBannerSize(activity, (ViewGroup) holder.e));

        final AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle
                        (AdMobAdapter.class, extras)
                        .build();
        k0_2.m(request, "build(...)");

        if(( (AdView) holder.h_3 )!=null)
            ((AdView) holder.h_3).loadAd(request);

        // The listener is attached after loadAd and is built with the holder and the caller's
        // callback.
        if(( (AdView) holder.h_3 )!=null)
            ((AdView) holder.h_3).setAdListener(new BannerAdListener(4, holder, adLoadCallback));

    }
}
