/*
 * Contract for one image step: it takes a Glide Resource with its Options and returns a Resource.
 */
package image.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ImageTransform {
  Resource transform(Resource imageResource, Options imageRequest);
}
