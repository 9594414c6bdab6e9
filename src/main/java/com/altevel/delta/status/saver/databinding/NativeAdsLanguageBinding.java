/*
 * Wraps NativeAdBinding2 and exposes its views under narrower types for the splash's native ad.
 * inflate is the only way to create one. Each getter casts a field of the wrapped binding, so the
 * inflated layout must use those view classes or the getter throws ClassCastException. adBody
 * needs no cast because its declared type already fits.
 */
package com.altevel.delta.status.saver.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import app.binding.NativeAdBinding2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

/** The splash's binding of the native media ad layout: NativeAdBinding2's views, typed. */
public final class NativeAdsLanguageBinding implements ViewBinding {
    private final NativeAdBinding2 binding;

    private NativeAdsLanguageBinding(NativeAdBinding2 binding) {
        this.binding = binding;
    }

    public static NativeAdsLanguageBinding inflate(LayoutInflater inflater) {
        return new NativeAdsLanguageBinding(NativeAdBinding2.inflate(inflater));
    }

    @Override
    public NativeAdView getRoot() {
        // Returns the wrapped binding's root, so the ad view placed on screen is the one holding
        // the views these getters return.
        return binding.getRoot();
    }

    public ImageFilterView getAdAppIcon() {
        return (ImageFilterView) binding.adAppIcon;
    }

    public TextView getAdHeadline() {
        return (TextView) binding.adHeadline;
    }

    public TextView getAdBody() {
        return binding.adBody;
    }

    public MaterialButton getAdCallToAction() {
        return (MaterialButton) binding.adCallToAction;
    }

    public MediaView getAdMedia() {
        return (MediaView) binding.adMedia;
    }
}
