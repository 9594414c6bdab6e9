/*
 * Marker interface that the fragment's Hilt component is cast to during injection.
 */
package app.savedmedia;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface SavedMediaEntryPoint {}
