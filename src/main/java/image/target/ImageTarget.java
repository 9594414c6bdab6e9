/*
 * Couples an image view, passed to the superclass, with a fixed integer size.
 */
package image.target;

import android.widget.ImageView;

public class ImageTarget extends c_2 {
    public final int size;

    public ImageTarget(ImageView image, int size) {
        super(image);
        this.size = size;
    }
}
