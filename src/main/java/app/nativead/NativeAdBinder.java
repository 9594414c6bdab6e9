/*
 * Fills a NativeAdView with the assets of a loaded NativeAd and puts that view into the host
 * container. The constructor stores the asset views and callbacks. bindAd then runs the onLoaded
 * callback and registers each asset view with the NativeAdView held by the NativeAdContainer. It
 * shows or hides each view by whether the ad has that asset, attaches the ad, and finally swaps
 * the container's children for the ad view. The loader calls bindAd with a cached ad, and the load
 * listeners it builds receive this binder as well.
 */
package app.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.button.MaterialButton;

import callbacks.NativeAdCallback;

import kotlin.jvm.functions.Function0;

import preferences.PreferencesCorruptionSource;

public final class NativeAdBinder implements NativeAdCallback {
    public final NativeAdContainer containerHolder;
    public final ImageView iconView;
    public final MediaView mediaView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final TextView advertiserView;
    public final Button callToActionView;
    public final Function0 loadedCallback;
    public final Function0 errorCallback;
    public final Function0 pendingCallback;
    public final Function0 onLoaded;

    /**
     * Parameters are not stored in order: callbackTask becomes onLoaded, textView3 becomes
     * advertiserView, loadedCall becomes loadedCallback, errorCall becomes pendingCallback and
     * preferencesCorruptionSource becomes errorCallback.
     */
    public NativeAdBinder(CallbackTask callbackTask, NativeAdContainer containerHolder, TextView textView, TextView textView2, MaterialButton materialButton, TextView textView3, ImageFilterView imageFilterView, MediaView mediaView, CallbackTask loadedCall, CallbackTask callbackTask2, PreferencesCorruptionSource errorCall, PreferencesCorruptionSource preferencesCorruptionSource) {
        this.onLoaded = callbackTask;
        this.containerHolder = containerHolder;
        this.headlineView = textView;
        this.bodyView = textView2;
        this.callToActionView = materialButton;
        this.advertiserView = textView3;
        this.iconView = imageFilterView;
        this.mediaView = mediaView;
        this.loadedCallback = loadedCall;
        this.pendingCallback = errorCall;
        this.errorCallback = preferencesCorruptionSource;
    }

    /**
     * Runs onLoaded before anything else, so even a null ad fires it. With the loader's wiring
     * that is the type-0 CallbackTask, which logs an adLoaded line and runs onAdLoaded.
     */
    public final void bindAd(NativeAd ad) {
        Function0 function0 = this.onLoaded;
        if (function0 != null) {
            function0.invoke();
        }
        // A null ad leaves the views and the container untouched after the callback.
        if (ad == null) {
            return;
        }
        // The getters below read these registrations back, and every result is null-checked
        // because a constructor view may be null; the loader passes null for the advertiser view.
        this.containerHolder.adView.setHeadlineView(this.headlineView);
        this.containerHolder.adView.setBodyView(this.bodyView);
        this.containerHolder.adView.setCallToActionView(this.callToActionView);
        this.containerHolder.adView.setAdvertiserView(this.advertiserView);
        // Icon and media views are made visible and registered only when present, so a view hidden
        // by an earlier bind is shown again before the asset checks below may hide it.
        if (this.iconView != null) {
            this.iconView.setVisibility(View.VISIBLE);
            this.containerHolder.adView.setIconView(this.iconView);
        }
        if (this.mediaView != null) {
            this.mediaView.setVisibility(View.VISIBLE);
            this.containerHolder.adView.setMediaView(this.mediaView);
        }
        // Missing text assets are set INVISIBLE, which keeps their layout space, while a missing
        // icon below uses GONE and drops it.
        if (ad.getHeadline() == null) {
            View headlineView = this.containerHolder.adView.getHeadlineView();
            TextView headlineText = headlineView instanceof TextView ? (TextView) headlineView : null;
            if (headlineText != null) {
                headlineText.setVisibility(View.INVISIBLE);
            }
        } else {
            View headlineView2 = this.containerHolder.adView.getHeadlineView();
            TextView headlineText2 = headlineView2 instanceof TextView ? (TextView) headlineView2 : null;
            if (headlineText2 != null) {
                headlineText2.setVisibility(View.VISIBLE);
            }
            View headlineView3 = this.containerHolder.adView.getHeadlineView();
            TextView headlineText3 = headlineView3 instanceof TextView ? (TextView) headlineView3 : null;
            if (headlineText3 != null) {
                headlineText3.setText(ad.getHeadline());
            }
        }
        if (ad.getBody() == null) {
            View bodyView = this.containerHolder.adView.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.INVISIBLE);
            }
        } else {
            View bodyView2 = this.containerHolder.adView.getBodyView();
            if (bodyView2 != null) {
                bodyView2.setVisibility(View.VISIBLE);
            }
            View bodyView3 = this.containerHolder.adView.getBodyView();
            TextView bodyText = bodyView3 instanceof TextView ? (TextView) bodyView3 : null;
            if (bodyText != null) {
                bodyText.setText(ad.getBody());
            }
        }
        if (ad.getCallToAction() == null) {
            View callToActionView = this.containerHolder.adView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.INVISIBLE);
            }
        } else {
            View callToActionView2 = this.containerHolder.adView.getCallToActionView();
            if (callToActionView2 != null) {
                callToActionView2.setVisibility(View.VISIBLE);
            }
            View callToActionView3 = this.containerHolder.adView.getCallToActionView();
            // The cast goes to AppCompatButton, which MaterialButton extends, so a plain Button
            // registered here would be shown but never get its text.
            AppCompatButton callToActionButton = callToActionView3 instanceof AppCompatButton ? (AppCompatButton) callToActionView3 : null;
            if (callToActionButton != null) {
                callToActionButton.setText(ad.getCallToAction());
            }
        }
        // GONE here, unlike the INVISIBLE used for text assets, so the icon's space collapses.
        // Example: an ad with headline and body but no icon keeps the text views in place and
        // removes the icon slot.
        if (ad.getIcon() == null) {
            View iconView = this.containerHolder.adView.getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        } else {
            View iconView2 = this.containerHolder.adView.getIconView();
            ImageView iconImage = iconView2 instanceof ImageView ? (ImageView) iconView2 : null;
            if (iconImage != null) {
                NativeAd.Image icon = ad.getIcon();
                iconImage.setImageDrawable(icon == null ? null : icon.getDrawable());
            }
            View iconView3 = this.containerHolder.adView.getIconView();
            if (iconView3 != null) {
                iconView3.setVisibility(View.VISIBLE);
            }
        }
        if (ad.getAdvertiser() == null) {
            View advertiserView = this.containerHolder.adView.getAdvertiserView();
            if (advertiserView != null) {
                advertiserView.setVisibility(View.INVISIBLE);
            }
        } else {
            View advertiserView2 = this.containerHolder.adView.getAdvertiserView();
            if (advertiserView2 != null) {
                advertiserView2.setVisibility(View.VISIBLE);
            }
            View advertiserView3 = this.containerHolder.adView.getAdvertiserView();
            TextView advertiserText = advertiserView3 instanceof TextView ? (TextView) advertiserView3 : null;
            if (advertiserText != null) {
                advertiserText.setText(ad.getAdvertiser());
            }
        }
        // Media uses the field rather than getMediaView, so with no mediaView passed in nothing is
        // shown or hidden.
        if (ad.getMediaContent() == null) {
            if (this.mediaView != null) {
                this.mediaView.setVisibility(View.INVISIBLE);
            }
        } else {
            MediaView media = this.mediaView;
            if (media != null) {
                media.setMediaContent(ad.getMediaContent());
            }
        }
        // Attached only after every asset view is registered and filled, so the SDK links the ad
        // to the views set above.
        this.containerHolder.adView.setNativeAd(ad);
        ViewGroup container = this.containerHolder.container;
        if (container != null) {
            // Clearing first keeps a single ad view in the container. On a later bind into the
            // same container, adding the already attached adView again would throw because it
            // still has a parent.
            container.removeAllViews();
        }
        ViewGroup container2 = this.containerHolder.container;
        if (container2 != null) {
            container2.addView(this.containerHolder.adView);
        }
    }

}
