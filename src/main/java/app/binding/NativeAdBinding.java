/*
 * Wraps a native ad layout's root together with its icon, body, call-to-action, headline and
 * ads-label views, and records in variant which path built it. inflateNativeAd and inflatePreview
 * each inflate a layout, look up the five children in a fixed order and throw on the first one
 * missing. They return variants 2 and 3 with a NativeAdView root. The typed getters cast the
 * stored View fields back to the widget types that the inflate paths store.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.altevel.delta.status.saver.R;

import consent.ConsentFlags;
import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
    /**
     * 2 from inflateNativeAd, 3 from inflatePreview, 1 from the six-argument constructor,
     * otherwise whatever the caller passes.
     */
    public final int variant;
    public final ViewGroup root;
    public final View appIcon;
    public final View body;
    public final View callToAction;
    public final View headline;
    public final View adsLabel;

    /**
     * General constructor: headline must be a TextView, the other children are plain Views, and
     * variant is the caller's.
     */
    public NativeAdBinding(ViewGroup root, View appIcon, View body, View callToAction, TextView headline, View adsLabel, int variant) {
        this.variant = variant;
        this.root = root;
        this.appIcon = appIcon;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.adsLabel = adsLabel;
    }

    /**
     * Builds variant 1 from a ConstraintLayout root; here a RelativeLayout is stored as headline,
     * a ProgressBar as body and ImageViews as call to action and ads label.
     */
    public NativeAdBinding(ConstraintLayout root, ImageView callToAction, RelativeLayout headline, ImageView adsLabel, ImageFilterView appIcon, ProgressBar body) {
        this.root = root;
        this.callToAction = callToAction;
        this.headline = headline;
        this.adsLabel = adsLabel;
        this.appIcon = appIcon;
        this.body = body;
        this.variant = 1;
    }

    public static NativeAdBinding inflateNativeAd(LayoutInflater layoutInflater) {
        // Inflated with no parent; the result is later cast to NativeAdView, so the layout's top
        // element has to be one.
        View view = layoutInflater.inflate(R.layout.native_ad, null, false);
        // id is updated before each lookup, so the exception names the missing child, checked in
        // the order icon, body, call to action, headline, ads.
        int id = R.ViewIds.ad_app_icon;
        ImageFilterView appIcon = (ImageFilterView) ConsentFlags.findChildViewById(view, R.ViewIds.ad_app_icon);
        if (appIcon != null) {
            id = R.ViewIds.ad_body;
            TextView body = (TextView) ConsentFlags.findChildViewById(view, R.ViewIds.ad_body);
            if (body != null) {
                id = R.ViewIds.ad_call_to_action;
                MaterialButton materialButton = (MaterialButton) ConsentFlags.findChildViewById(view, R.ViewIds.ad_call_to_action);
                if (materialButton != null) {
                    id = R.ViewIds.ad_headline;
                    TextView headline = (TextView) ConsentFlags.findChildViewById(view, R.ViewIds.ad_headline);
                    if (headline != null) {
                        id = R.ViewIds.ads;
                        TextView adsLabel = (TextView) ConsentFlags.findChildViewById(view, R.ViewIds.ads);
                        if (adsLabel != null) {
                            // Returns variant 2; body and headline are plain TextViews here, and
                            // the call to action is a MaterialButton.
                            return new NativeAdBinding((NativeAdView) view, appIcon, body, materialButton, headline, adsLabel, 2);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int id into a readable name; for example, if only the
        // icon was found, the message names ad_body.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    public static NativeAdBinding inflatePreview(LayoutInflater layoutInflater) {
        // Same checks and order as inflateNativeAd on the preview layout, but the text children
        // are expected as AppCompatTextView.
        View view = layoutInflater.inflate(R.layout.native_ads_preview_new, null, false);
        int id = R.ViewIds.ad_app_icon;
        ImageFilterView appIcon = (ImageFilterView) ConsentFlags.findChildViewById(view, R.ViewIds.ad_app_icon);
        if (appIcon != null) {
            id = R.ViewIds.ad_body;
            AppCompatTextView body = (AppCompatTextView) ConsentFlags.findChildViewById(view, R.ViewIds.ad_body);
            if (body != null) {
                id = R.ViewIds.ad_call_to_action;
                MaterialButton materialButton = (MaterialButton) ConsentFlags.findChildViewById(view, R.ViewIds.ad_call_to_action);
                if (materialButton != null) {
                    id = R.ViewIds.ad_headline;
                    AppCompatTextView headline = (AppCompatTextView) ConsentFlags.findChildViewById(view, R.ViewIds.ad_headline);
                    if (headline != null) {
                        id = R.ViewIds.ads;
                        AppCompatTextView adsLabel = (AppCompatTextView) ConsentFlags.findChildViewById(view, R.ViewIds.ads);
                        if (adsLabel != null) {
                            // Variant 3 marks a binding built from the preview layout.
                            return new NativeAdBinding((NativeAdView) view, appIcon, body, materialButton, headline, adsLabel, 3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
        ));
    }

    // The generated binding's inflate of native_ad, and its ad-prefixed view names as Kotlin reads them.
    public static NativeAdBinding inflate(LayoutInflater layoutInflater) { return inflateNativeAd(layoutInflater); }
    /**
     * Each getter casts a stored View to the type the inflate paths put there; a field holding
     * another type raises ClassCastException when read.
     */
    public final ImageFilterView getAdIcon() { return (ImageFilterView) appIcon; }
    public final TextView getAdHeadline() { return (TextView) headline; }
    public final TextView getAdBody() { return (TextView) body; }
    public final MaterialButton getAdCallToAction() { return (MaterialButton) callToAction; }

    public final ViewGroup getRoot() {
        // A ConstraintLayout for variants 1 and 4, a NativeAdView for the inflated variants 2 and 3.
        switch (this.variant) {
            case 0:
                return (ViewGroup) this.root;
            case 1:
                return (ViewGroup) this.root;
            default:
                return (ViewGroup) this.root;
        }
    }

    public final NativeAdView getNativeAdView() {
        // Both branches cast root to NativeAdView, so the result does not depend on the variant.
        switch (this.variant) {
            case 2:
                return (NativeAdView) this.root;
            default:
                return (NativeAdView) this.root;
        }
    }
}
