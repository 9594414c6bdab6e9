/*
 * Target callbacks: drawables at load start, failure and clear, a resource with its source value,
 * plus size queries, callback removal and request storage.
 */
package image.target;

import android.graphics.drawable.Drawable;

import app.media.j_2;

public interface Target extends j_2 {
    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object resource, y6.d_2 dataSource);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    void getSize(d_2 cb);

    void removeCallback(d_2 cb);

    void setRequest(w6.c_2 request);

    w6.c_2 getRequest();
}
