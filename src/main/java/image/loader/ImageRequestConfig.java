/*
 * Holds request headers, a base URL that is made to end in '/', and an application context taken
 * from the drawable callback when that callback is a View.
 */
package image.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageRequestConfig {
  public static final Object lock = new Object();
  public final Map headers;
  public final Context appContext;
  public final String baseUrl;

  public ImageRequestConfig(Drawable.Callback drawCallback, String baseUrl, Map headers) {
    // "img" becomes "img/", "img/" is kept, and an empty or null base stays as it is.
    this.baseUrl = !TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/'
        ? baseUrl + '/'
        : baseUrl;
    this.headers = headers;
    // A callback that is not a View, including null, leaves appContext null.
    appContext = !(drawCallback instanceof View)
        ? null
        : ((View) drawCallback).getContext().getApplicationContext();
  }
}
