// Stand-in: com.bumptech.glide.RequestManager under the name the code calls (not in any list, but
// com.bumptech.glide.b_2 hands it out). Glide makes its own RequestManagers, so this is a small view of
// one: u = Glide, v = its context, k = load (a drawable request for the model).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class n_2 {
    public final RequestManager manager;
    public final Glide u;
    public final Context v;

    public n_2(RequestManager manager, Context context) {
        this.manager = manager;
        this.v = context.getApplicationContext();
        this.u = Glide.get(v);
    }

    /** load */
    public l_2<Drawable> k(Object model) {
        return new l_2<>(u, this, Drawable.class, v).G(model);
    }
}
