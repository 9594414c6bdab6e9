/*
 * Empty marker interface flagged for Hilt as a generated entry point.
 */
package dashboard;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface HiltEntryPoint {
}
