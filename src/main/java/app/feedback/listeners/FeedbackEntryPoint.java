/*
 * Hilt entry point marked with GeneratedEntryPoint; it declares no methods.
 */
package app.feedback.listeners;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface FeedbackEntryPoint {
}
