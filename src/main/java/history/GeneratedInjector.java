package history;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt injector of StatusFragment: the fragment component implements it; it declares no members.
 */
@GeneratedEntryPoint
public interface GeneratedInjector {
}
