/*
 * Empty interface marked as a Hilt entry point; it declares no methods.
 */
package app.video;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface VideoEntryPoint {
}
