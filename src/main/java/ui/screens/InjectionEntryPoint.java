/*
 * Empty marker interface tagged as a Hilt generated entry point.
 */
package ui.screens;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface InjectionEntryPoint {
}
