/*
 * Opens a store search, first through the market: scheme. When no installed app handles that link,
 * the store's web search page is opened instead.
 */
package tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** The settings row "WhatsTool": opens the store's listing of WhatsApp tools. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void openWhatsTool(Activity activity) {
        try {
            // ActivityNotFoundException means no app handles the market: link, and only that case
            // leads to the web fallback.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=WhatsTool")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=WhatsTool")));
        }
    }
}
