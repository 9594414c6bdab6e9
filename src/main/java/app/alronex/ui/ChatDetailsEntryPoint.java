/*
 * Empty Hilt generated entry-point interface with no members.
 */
package app.alronex.ui;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ChatDetailsEntryPoint {}
