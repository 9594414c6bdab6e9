/*
 * No-argument callback for the language screen's native ad, where mode chooses which outcome is
 * reported. Every mode hides the native ad's root layout, and modes other than 0 also hide the
 * binding's container view. Each mode then logs its own analytics event: loaded for 0, failed for
 * 1, validate for any other value. b() runs updateNativeAdView and returns j_2.a, so all of its
 * branches behave the same.
 */
package languages;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.statussaver.fragments.dashboard.languages.LanguagesFragment;

import app.binding.LanguageBindingBase;
import app.binding.NativeAdBinding2;

import kf.j_2;

import utils.AppUtils;

import wf.a_2;

import xf.i_2;

public final class NativeAdCallback extends i_2 implements a_2 {
    /**
     * 0 means loaded, 1 means failed and anything else means validate; the value is fixed at
     * construction.
     */
    public final int mode;
    public final LanguagesFragment fragment;

    public NativeAdCallback(LanguagesFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void updateNativeAdView() {
        int mode = this.mode;
        LanguagesFragment fragment = this.fragment;
        switch(mode) {
            case 0:
                // Each binding, nested binding and view is null-checked, so when the binding is
                // null only the event is logged.
                LanguageBindingBase viewBinding = (LanguageBindingBase) fragment.binding;
                if (viewBinding != null) {
                    NativeAdBinding2 nativeAdBinding = viewBinding.nativeAd;
                    if (nativeAdBinding != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) nativeAdBinding.rootView;
                        if (constraintLayout != null) {
                            constraintLayout.setVisibility(View.GONE);
                        }
                    }
                }
                // The event is logged whether or not any view could be hidden.
                AppUtils.logEvent("language_on_ad_loaded_native_ad", "adLoaded");
                return;

            case 1:
                // The binding is read again before each view, so each step uses the binding as it
                // is at that moment.
                LanguageBindingBase firstViewBinding = (LanguageBindingBase) fragment.binding;
                if (firstViewBinding != null) {
                    View container = firstViewBinding.container;
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                }
                LanguageBindingBase secondViewBinding = (LanguageBindingBase) fragment.binding;
                if (secondViewBinding != null) {
                    NativeAdBinding2 nativeAdBinding = secondViewBinding.nativeAd;
                    if (nativeAdBinding != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) nativeAdBinding.rootView;
                        if (constraintLayout != null) {
                            constraintLayout.setVisibility(View.GONE);
                        }
                    }
                }
                AppUtils.logEvent("language_on_ad_failed_native_ad", "adFailed");
                return;

            default:
                LanguageBindingBase thirdViewBinding = (LanguageBindingBase) fragment.binding;
                if (thirdViewBinding != null) {
                    View container = thirdViewBinding.container;
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                }
                LanguageBindingBase fourthViewBinding = (LanguageBindingBase) fragment.binding;
                if (fourthViewBinding != null) {
                    NativeAdBinding2 nativeAdBinding = fourthViewBinding.nativeAd;
                    if (nativeAdBinding != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) nativeAdBinding.rootView;
                        if (constraintLayout != null) {
                            constraintLayout.setVisibility(View.GONE);
                        }
                    }
                }
                AppUtils.logEvent("language_on_ad_validate_native_ad", "adValidate");
        }
    }

    @Override
    public final Object b() {
        j_2 unit = j_2.a;
        switch(this.mode) {
            case 0:
                updateNativeAdView();
                return unit;

            case 1:
                updateNativeAdView();
                return unit;

            default:
                updateNativeAdView();
                return unit;
        }
    }
}
