package app.dispatch;

/**
 * Source of the language list. The list itself is fixed and built from string resources by the
 * language view model's loader, so this holds nothing.
 */
public final class LanguageRepository {
}
