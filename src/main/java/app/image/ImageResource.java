/*
 * Wraps a cached image value with an int kind that decides how it is typed, sized and released.
 * Kind 0 is a Bitmap, 1 a byte array and 2 an AnimatedImageDrawable; kind 3 or any other value is
 * an opaque object such as a File. The two typed constructors fix kind and reject a null value,
 * while the general one checks neither.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import bitmaps.BitmapUtils;
import cache.CacheResource;
import consent.ConsentFlags;
import java.io.File;

public final class ImageResource implements CacheResource {

    public final Object value;
    public final int kind;

    public ImageResource(byte[] bytes) {
        this.kind = 1;
        ConsentFlags.requireNonNull(bytes);
        value = bytes;
    }

    public ImageResource(File file) {
        this.kind = 3;
        ConsentFlags.requireNonNull(file);
        value = file;
    }

    /**
     * A value whose type does not match kind makes get or getSize throw ClassCastException.
     */
    public ImageResource(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @NonNull
    @Override
    public Class getResourceClass() {
        switch (kind) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                return Drawable.class;
            case 3:
            default:
                // For unknown kinds the runtime class is reported, so a null value here throws.
                return value.getClass();
        }
    }

    @NonNull
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return (Bitmap) value;
            case 1:
                return (byte[]) value;
            case 2:
                return (AnimatedImageDrawable) value;
            default:
                return value;
        }
    }

    @Override
    public int getSize() {
        switch (kind) {
            case 0:
                return BitmapUtils.getBitmapByteSize((Bitmap) value);
            case 1:
                return ((byte[]) value).length;
            case 2:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) value;
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // bytes per pixel for the bitmap config
                int bytesPerPixel;
                switch (config == null ? Bitmap.Config.ARGB_8888 : config) {
                    case ALPHA_8:
                        bytesPerPixel = 1;
                        break;
                    case RGB_565:
                    case ARGB_4444:
                        bytesPerPixel = 2;
                        break;
                    case RGBA_F16:
                        bytesPerPixel = 8;
                        break;
                    default:
                        bytesPerPixel = 4;
                        break;
                }
                // Since config is ARGB_8888, each pixel counts 4 bytes and the total is doubled;
                // for example, a 100 by 50 drawable counts as 100 * 50 * 4 * 2 = 40,000 bytes.
                return drawable.getIntrinsicWidth()
                    * drawable.getIntrinsicHeight()
                    * bytesPerPixel
                    * 2;
            case 3:
            default:
                // Files and unknown kinds report a size of one whatever their content.
                return 1;
        }
    }

    @Override
    public void recycle() {
        // Only animated drawables are released: the animation is stopped and its callbacks
        // cleared, while other kinds are left untouched.
        switch (kind) {
            case 2:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) value;
                drawable.stop();
                drawable.clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }


}
