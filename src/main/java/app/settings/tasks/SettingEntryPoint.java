/*
 * Empty Hilt entry point interface marked as generated, with no methods.
 */
package app.settings.tasks;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface SettingEntryPoint {
}
