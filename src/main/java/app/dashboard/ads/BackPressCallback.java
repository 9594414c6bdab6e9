/*
 * Handles the system back press for a screen that hosts a web view. The web view's history is used
 * up first, and only when it has no page to return to does control pass to AppUtils.navigateBack
 * for the owning WebFragment.
 */
package app.dashboard.ads;

import activity.OnBackPressedCallback;

import app.binding.WebViewContainerBinding;

import com.example.statussaver.fragments.dashboard.WebFragment;

import utils.AppUtils;

public final class BackPressCallback extends OnBackPressedCallback {
    public final WebViewContainerBinding binding;
    public final WebFragment fragment;

    public BackPressCallback(WebViewContainerBinding webViewContainerBinding, WebFragment webFragment) {
        // Passing true makes the callback enabled from the start, so it intercepts back presses as
        // soon as it is registered.
        super(true);
        this.binding = webViewContainerBinding;
        this.fragment = webFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        WebViewContainerBinding webViewContainerBinding = this.binding;
        if (webViewContainerBinding.webView.canGoBack()) {
            webViewContainerBinding.webView.goBack();
        } else {
            AppUtils.navigateBack(this.fragment);
        }
    }
}
