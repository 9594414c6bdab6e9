/*
 * All five public entry points call applyLocale with the same arguments, so they differ only in
 * name. applyLocale parses the tag, then changes the JVM default locale and the given context's
 * resources in place. It also returns a new configuration context for callers that want one.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language (a tag such as "en-us" or "hi") to an activity or a context: it becomes
 * the default locale and the locale of that context's resources. A null or empty tag changes
 * nothing.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void setAppLanguage(Context activity, String language) {
        applyLocale(activity, language);
    }

    public static void updateLanguage(Context context, String language) {
        applyLocale(context, language);
    }

    public static void updateLocale(Context context, String language) {
        applyLocale(context, language);
    }

    public static void setActivityLanguage(Context activity, String language) {
        applyLocale(activity, language);
    }

    public static void setContextLanguage(Context context, String language) {
        applyLocale(context, language);
    }

    /**
     * Sets the locale of language as the default and on the resources of context; returns a
     * context configured for it, or context itself when language is null or empty.
     */
    public static Context applyLocale(Context context, String language) {
        if (context == null || language == null || language.isEmpty()) {
            return context;
        }
        // Underscores become hyphens so tags like "en_US" parse to en-US. forLanguageTag does not
        // throw on a malformed tag, and drops the parts it cannot parse.
        Locale locale = Locale.forLanguageTag(language.replace('_', '-'));
        // This is global to the process, so any formatting that uses the default locale changes
        // too.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the current configuration so that only the locale and layout direction change,
        // and other settings such as font scale stay.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Switches to right-to-left layout for locales whose script uses it.
        configuration.setLayoutDirection(locale);
        // Updates these resources in place, so the already running context picks up the language
        // without being recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
