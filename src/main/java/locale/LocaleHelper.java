/*
 * Both methods call applyLocale and discard the context it returns. Only its in-place changes to
 * the default locale and the resources take effect.
 */
package locale;

import android.app.Activity;
import android.content.Context;

/**
 * Applies the app language to the dashboard's activity and context (see ActivityUtils.applyLocale).
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static void applyActivityLocale(Activity activity, String language) {
        ActivityUtils.applyLocale(activity, language);
    }

    public static void applyContextLocale(Context context, String language) {
        ActivityUtils.applyLocale(context, language);
    }
}
