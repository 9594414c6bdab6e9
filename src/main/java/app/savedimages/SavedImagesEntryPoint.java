/*
 * Empty Hilt entry point; the fragment casts its generated component to it when first attached.
 */
package app.savedimages;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface SavedImagesEntryPoint {}
