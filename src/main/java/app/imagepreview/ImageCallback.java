/*
 * A four-argument callback tied to an ImagesFragment. Given a package id, a message, a button
 * label and an icon resource, it logs the call and forwards all four to
 * ImagesFragment.refreshImages. Both variants run the same code, so the variant does not change
 * behaviour.
 */
package app.imagepreview;

import android.util.Log;

import bc.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ImageCallback extends Lambda implements Function4 {
    public final int variant;
    public final ImagesFragment fragment;

    public ImageCallback(ImagesFragment imagesFragment, int variant) {
        super(4);
        this.variant = variant;
        this.fragment = imagesFragment;
    }

    /**
     * The icon arrives as a primitive int and is boxed back to Integer for refreshImages, so a
     * resource id of 0 is still passed on as a value.
     */
    public final void onImageCallback(String packageName, String textViewText, String btnText, int icon) {
        int variant = this.variant;
        ImagesFragment imagesFragment = this.fragment;
        switch (variant) {
            case 0:
                k0_2.n(packageName, "packageName");
                k0_2.n(textViewText, "textViewText");
                k0_2.n(btnText, "btnText");
                Log.e(imagesFragment.logTag, "imageCallback invoked");
                ImagesFragment.refreshImages(imagesFragment, packageName, textViewText, btnText, Integer.valueOf(icon));
                return;
            default:
                k0_2.n(packageName, "packageName");
                k0_2.n(textViewText, "textViewText");
                k0_2.n(btnText, "btnText");
                Log.e(imagesFragment.logTag, "imageCallback invoked");
                ImagesFragment.refreshImages(imagesFragment, packageName, textViewText, btnText, Integer.valueOf(icon));
                return;
        }
    }

    @Override
    public final Object invoke(Object packageName, Object textViewText, Object btnText, Object icon) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onImageCallback((String) packageName, (String) textViewText, (String) btnText, ((Number) icon).intValue());
                return unit;
            default:
                onImageCallback((String) packageName, (String) textViewText, (String) btnText, ((Number) icon).intValue());
                return unit;
        }
    }
}
