/*
 * Wraps the views of a native ad layout in one object that can be built two ways. inflate creates
 * the full ad layout and records layout type 2. bind wraps an existing shimmer placeholder as type
 * 3 and stores its shimmer children in the same fields. Both factories look up children one id at
 * a time and keep the id being sought in a local, so the first missing one can be named in a
 * NullPointerException. rootView's real class decides whether getRoot's cast can succeed, while
 * getAdLayout and getNativeAdLayout return rootView without a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.altevel.delta.status.saver.R;
import lb.ConsentFlags;
import y4.ChoiceBinding;

public final class NativeAdBinding2 implements ChoiceBinding {

    // Which layout these fields were bound from; the shimmer placeholder uses 3.
    public final int layoutType;
    /**
     * For type 2 this is a NativeAdView; for type 3 it is the placeholder's ConstraintLayout,
     * which is why the field is typed as ViewGroup.
     */
    public final android.view.ViewGroup rootView;
    public final android.view.View adAppIcon;
    public final android.widget.TextView adBody;
    /**
     * Held as View because the two layouts put different widgets here: a MaterialButton when
     * inflated, the media shimmer when bound.
     */
    public final android.view.View adCallToAction;
    public final android.view.View adHeadline;
    /**
     * In a placeholder this is the root itself, so adMedia and rootView are the same object.
     */
    public final android.view.ViewGroup adMedia;

    // The shimmer placeholder layout shares the fields of the native ad layout.
    public NativeAdBinding2(ConstraintLayout root, ShimmerFrameLayout appIconShimmer, ShimmerFrameLayout bodyShimmer, ShimmerFrameLayout mediaShimmer, TextView adsLabel, ConstraintLayout container) {
        this.layoutType = 3;
        this.rootView = root;
        this.adAppIcon = appIconShimmer;
        // Shimmers are assigned by position, not by id: the body shimmer fills adHeadline, the
        // media shimmer fills adCallToAction and the ads label fills adBody.
        this.adHeadline = bodyShimmer;
        this.adCallToAction = mediaShimmer;
        this.adBody = adsLabel;
        this.adMedia = container;
    }

    public static NativeAdBinding2 bind(View view) {
        // id always names the view about to be sought, so whenever a lookup fails it holds exactly
        // that view's id when the throw is reached.
        int id = R.ViewIds.ad_app_icon;
        ShimmerFrameLayout appIconShimmer = (ShimmerFrameLayout) ConsentFlags.findChildViewById(view, R.ViewIds.ad_app_icon);
        if (appIconShimmer != null) {
            id = R.ViewIds.ad_body;
            ShimmerFrameLayout bodyShimmer = (ShimmerFrameLayout) ConsentFlags.findChildViewById(view, R.ViewIds.ad_body);
            if (bodyShimmer != null) {
                id = R.ViewIds.ad_headline;
                // The headline shimmer must exist, but it is not kept.
                if ((ShimmerFrameLayout) ConsentFlags.findChildViewById(view, R.ViewIds.ad_headline) != null) {
                    id = R.ViewIds.ad_media;
                    ShimmerFrameLayout mediaShimmer = (ShimmerFrameLayout) ConsentFlags.findChildViewById(view, R.ViewIds.ad_media);
                    if (mediaShimmer != null) {
                        id = R.ViewIds.ads;
                        TextView ads = (TextView) ConsentFlags.findChildViewById(view, R.ViewIds.ads);
                        if (ads != null) {
                            // The given view must itself be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            return new NativeAdBinding2(root, appIconShimmer, bodyShimmer, mediaShimmer, ads, root);
                        }
                    }
                }
            }
        }
        // Example: with ad_app_icon and ad_body found but ad_headline missing, id is ad_headline
        // here and the message ends with its full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static NativeAdBinding2 inflate(LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout params from a container and is attached
        // nowhere.
        View view = inflater.inflate(R.layout.native_media_ad, null, false);
        int id = R.ViewIds.ad_app_icon;
        ImageFilterView adAppIcon = (ImageFilterView) ConsentFlags.findChildViewById(view, R.ViewIds.ad_app_icon);
        if (adAppIcon != null) {
            id = R.ViewIds.ad_body;
            TextView adBody = (TextView) ConsentFlags.findChildViewById(view, R.ViewIds.ad_body);
            if (adBody != null) {
                id = R.ViewIds.ad_call_to_action;
                MaterialButton adCallToAction = (MaterialButton) ConsentFlags.findChildViewById(view, R.ViewIds.ad_call_to_action);
                if (adCallToAction != null) {
                    id = R.ViewIds.ad_headline;
                    TextView adHeadline = (TextView) ConsentFlags.findChildViewById(view, R.ViewIds.ad_headline);
                    if (adHeadline != null) {
                        id = R.ViewIds.ad_media;
                        MediaView adMedia = (MediaView) ConsentFlags.findChildViewById(view, R.ViewIds.ad_media);
                        if (adMedia != null) {
                            id = R.ViewIds.ads;
                            if ((TextView) ConsentFlags.findChildViewById(view, R.ViewIds.ads) != null) {
                                // The ads label must exist but is not stored, and the inflated
                                // root must be a NativeAdView for this cast to succeed.
                                return new NativeAdBinding2((NativeAdView) view, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, 2);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final NativeAdView getRoot() {
        int layoutType = this.layoutType;
        ViewGroup rootView = this.rootView;
        // Every branch casts the same way, so the result depends only on rootView. For a type 3
        // placeholder, whose root is a ConstraintLayout, the cast throws ClassCastException.
        switch (layoutType) {
            case 0:
                return (NativeAdView) rootView;
            case 1:
                return (NativeAdView) rootView;
            default:
                return (NativeAdView) rootView;
        }
    }

    // The included layout's root as the Kotlin dashboard reads it; a placeholder's root is no NativeAdView.
    public final ViewGroup getAdLayout() { return rootView; }
    // The same root under the name the Kotlin direct chat screen reads.
    public final ViewGroup getNativeAdLayout() { return rootView; }

    /**
     * The caller chooses layoutType; inflate passes 2.
     */
    public NativeAdBinding2(NativeAdView rootView, ImageFilterView adAppIcon, TextView adBody, MaterialButton adCallToAction, TextView adHeadline, MediaView adMedia, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;

    }

}
