/*
 * Empty marker interface annotated as a Hilt generated entry point.
 */
package app.imagepreview;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface HiltEntryPoint {
}
