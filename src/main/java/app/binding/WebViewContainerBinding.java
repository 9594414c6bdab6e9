/*
 * Pairs a FrameLayout root with the WebView inside it as two final fields, typed as y4.a_2 for
 * code that takes that interface.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import y4.a_2;

public final class WebViewContainerBinding implements a_2 {
  public final FrameLayout rootView;
  public final WebView webView;

  public WebViewContainerBinding(FrameLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }
}
