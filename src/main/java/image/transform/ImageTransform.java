package image.transform;

import h6.ImageRequest;

import j6.ImageResource;

public interface ImageTransform {
  /**
   * Returns the resource to use in place of the given one for this request.
   */
  ImageResource transform(ImageResource imageResource, ImageRequest imageRequest);
}
