package s8;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt injector of SuggestionFragment: the fragment component implements it; it declares no members.
 */
@GeneratedEntryPoint
public interface SuggestionEntryPoint {
}
