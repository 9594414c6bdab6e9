// Stand-in: dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
// under the name the code calls (the real interface sits in a package-private class, so this is the
// small equivalent: the entry point the application component is looked up by).
package retained;

/**
 * Declares no methods; Hilt's has retainedComponentBuilder().
 */
public interface RetainedComponentEntryPoint {
}
