package app.media.ui;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point interface for {@link MediaFragment}.
 */
@GeneratedEntryPoint
public interface MediaFragmentEntryPoint {
}
