/*
 * Empty Hilt entry-point interface marked @GeneratedEntryPoint, declaring no members.
 */
package app.velnovo;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface InjectionEntryPoint {}
