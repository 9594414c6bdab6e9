package dashboard;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt injector of SevenDayOlderFragment: the fragment component implements it; it declares no members.
 */
@GeneratedEntryPoint
public interface SevenDayOlderFragmentInjector {
}
