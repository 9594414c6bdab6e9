// Stand-in: com.bumptech.glide.RequestBuilder under the name the code calls: G = load, A/z = apply,
// k = placeholder, u = transform, E = into.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

@SuppressWarnings("unchecked")
public class l_2<T> extends RequestBuilder<T> {
    public l_2(Glide glide, n_2 requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager.manager, transcodeClass, context);
    }

    /** load */
    public l_2<T> G(Object model) {
        return (l_2<T>) load(model);
    }

    /** apply */
    public l_2<T> A(BaseRequestOptions<?> options) {
        return (l_2<T>) apply(options);
    }

    /** apply */
    public l_2<T> z(BaseRequestOptions<?> options) {
        return (l_2<T>) apply(options);
    }

    /** placeholder */
    public l_2<T> k(int resourceId) {
        return (l_2<T>) placeholder(resourceId);
    }

    /** transform; the code always passes isRequired = true, which is what transform(t) means. */
    public l_2<T> u(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation, boolean isRequired) {
        return (l_2<T>) transform(transformation);
    }

    /** into */
    public ViewTarget<ImageView, T> E(ImageView view) {
        return into(view);
    }
}
