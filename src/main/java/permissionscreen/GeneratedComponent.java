package permissionscreen;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt injector of PermissionFragment: the fragment component implements it; it declares no members.
 */
@GeneratedEntryPoint
public interface GeneratedComponent {
}
