package shorts;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt injector of ItemListAdapter (the Shorts screen): the fragment component implements it; it declares no members.
 */
@GeneratedEntryPoint
public interface ItemListEntryPoint {
}
