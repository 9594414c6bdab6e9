// Stand-in: com.bumptech.glide.Glide under the name the code calls: e/f = with(Context)/with(View),
// b(context).c(context) = the request manager retriever's get(Context).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class b_2 {
    private b_2() {
    }

    /** with(Context) */
    public static n_2 e(Context context) {
        return new n_2(Glide.with(context), context);
    }

    /** with(View) */
    public static n_2 f(View view) {
        return new n_2(Glide.with(view), view.getContext());
    }

    /** getRetriever */
    public static Retriever b(Context context) {
        return new Retriever();
    }

    /** RequestManagerRetriever, seen through its renamed get = c. */
    public static final class Retriever {
        public n_2 c(Context context) {
            return e(context);
        }
    }
}
