/*
 * Empty marker interface tagged as a Hilt generated entry point.
 */
package app.saved.actions;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface SavedEntryPoint {}
