/*
 * Inflates or binds the native-ad layout and exposes its four required child views. inflate always
 * inflates without attaching, attaches by hand when asked, and passes the root to bind. bind looks
 * the children up in a fixed order and builds the binding only if all four exist; the root must be
 * a NativeAdView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevel.delta.status.saver.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

/** View binding of native_ads_main_screen_new, the dashboard's native ad. */
public final class NativeAdsMainScreenNewBinding implements ViewBinding {
    private final NativeAdView rootView;
    public final TextView adBody;
    public final MaterialButton adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;

    private NativeAdsMainScreenNewBinding(NativeAdView rootView, TextView adBody, MaterialButton adCallToAction,
                                          TextView adHeadline, MediaView adMedia) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout params declared on the layout's root are not applied.
     */
    public static NativeAdsMainScreenNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAdsMainScreenNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and calling addView afterwards sends both cases through bind;
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.native_ads_main_screen_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NativeAdsMainScreenNewBinding bind(View rootView) {
        // id always holds the id currently being looked up, so when a lookup fails it names the
        // missing view for the error.
        int id = R.id.ad_body;
        TextView adBody = ViewBindings.findChildViewById(rootView, id);
        if (adBody != null) {
            id = R.id.ad_call_to_action;
            MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction != null) {
                id = R.id.ad_headline;
                TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
                if (adHeadline != null) {
                    id = R.id.ad_media;
                    MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
                    if (adMedia != null) {
                        // The cast throws ClassCastException when the layout's root is another
                        // view type.
                        return new NativeAdsMainScreenNewBinding((NativeAdView) rootView, adBody, adCallToAction, adHeadline, adMedia);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, with ad_headline missing, id is
        // R.id.ad_headline and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
