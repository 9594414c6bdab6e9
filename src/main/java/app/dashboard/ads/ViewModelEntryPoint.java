/*
 * An empty interface marked with Hilt's generated entry point annotation.
 */
package app.dashboard.ads;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ViewModelEntryPoint {}
