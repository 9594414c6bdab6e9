package app.splash.support;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which {@link HiltFragmentBase} reaches the fragment's component.
 */
@GeneratedEntryPoint
public interface SplashEntryPoint {
}
