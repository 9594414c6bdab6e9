/*
 * Marker interface flagged as a generated Hilt entry point, with no members.
 */
package app.entry;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface EntryPointMarker {
}
