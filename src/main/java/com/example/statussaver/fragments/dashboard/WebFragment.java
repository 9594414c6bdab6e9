/*
 * Builds a WebView that opens the WhatsApp Web page with a desktop-style user agent. onCreateView
 * inflates the layout and wraps it in a WebViewContainerBinding, which it keeps in the binding
 * field. It then configures the WebView, rewrites the user agent, and clears stored web state.
 * After that it loads the page and registers a back-press callback tied to the view lifecycle.
 */
package com.example.statussaver.fragments.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import runtime.Intrinsics;

import androidx.activity.OnBackPressedDispatcher;

import app.dashboard.ads.BackPressCallback;

import com.altevel.delta.status.saver.R;

import text.TextExtensionsKt;

import views.ConsentFlags;

import app.binding.WebViewContainerBinding;

public final class WebFragment extends Fragment {
    public WebViewContainerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing viewGroup with attachToRoot false lets layout params come from the parent, while
        // the fragment manager attaches the view itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_web, viewGroup, false);
        WebView webView = (WebView) ConsentFlags.findChildViewById(view, R.id.webView);
        // If the layout lacks R.id.webView, it fails here with the resource name in the message,
        // not later with a bare null dereference.
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        WebViewContainerBinding webViewContainerBinding = new WebViewContainerBinding((FrameLayout) view, webView);
        this.binding = webViewContainerBinding;
        // These settings are applied before loadUrl, so the first page load already uses them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // The page load is started after the user agent is changed below, so the first request
        // goes out with the desktop agent string.
        String userAgent = webView.getSettings().getUserAgentString();
        // Replace the platform part of the user agent, between the parentheses, with a desktop Linux one
        try {
            String userAgentString = webView.getSettings().getUserAgentString();
            Intrinsics.checkNotNullExpressionValue(userAgentString, "webView.settings.userAgentString");
            Intrinsics.checkNotNullExpressionValue(userAgent, "userAgent");
            // The cut runs from the position found for "(" through the one found for ")", and the
            // +1 keeps the closing parenthesis in the span. For example, "Mozilla/5.0 (Linux;
            // Android 13) AppleWebKit/537.36" becomes "Mozilla/5.0 X11; Linux x86_64
            // AppleWebKit/537.36".
            String substring = userAgentString.substring(TextExtensionsKt.indexOf(userAgent, "(", 0, false, 6), TextExtensionsKt.indexOf(userAgent, ")", 0, false, 6) + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String userAgentString2 = webView.getSettings().getUserAgentString();
            Intrinsics.checkNotNullExpressionValue(userAgentString2, "webView.settings.userAgentString");
            userAgent = TextExtensionsKt.replace(userAgentString2, substring, "X11; Linux x86_64");
        } catch (Exception e) {
            // If substring throws, for example on out-of-range indices, userAgent keeps the
            // unmodified string read before the try.
            e.printStackTrace();
        }
        WebView webView2 = webViewContainerBinding.webView;
        webView2.getSettings().setUserAgentString(userAgent);
        // Cache, SSL choices and form data are cleared before the load, so the page starts with
        // none of this WebView's earlier stored state.
        webView2.clearCache(true);
        webView2.clearSslPreferences();
        webView2.clearFormData();
        webView2.loadUrl("https://web.whatsapp.com/");
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Binding the callback to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not stack a second callback.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(webViewContainerBinding, this));
        WebViewContainerBinding webViewContainerBinding3 = this.binding;
        // binding was assigned earlier in this method, so this check passes.
        Intrinsics.checkNotNull(webViewContainerBinding3);
        FrameLayout frameLayout = webViewContainerBinding3.rootView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.root");
        return frameLayout;
    }
}
