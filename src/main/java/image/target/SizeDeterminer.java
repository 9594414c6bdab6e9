/*
 * Works out how many pixels a view offers its content along one axis. getTargetWidth and
 * getTargetHeight read the view's padding and layout parameters and pass them to getTargetLength.
 * That method tries three sources in turn: the layout size minus padding, then the measured size
 * minus padding, then the screen's longer side when the view is laid out with wrap content. If
 * none of these applies, it returns 0. The screen length is read once and then cached in a static
 * field shared by all instances.
 */
package image.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

import d0.f_2;
import lb.b_2;

public final class SizeDeterminer {
    public final ArrayList callbacks = new ArrayList();
    /**
     * Longer side of the default display in pixels; null until first needed, then reused by every
     * instance.
     */
    public static Integer maxDisplayLength;
    public f_2 sizeCallback;
    public final View view;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    /**
     * Example: a layout length of 300 with padding 20 gives 280. With MATCH_PARENT (-1), -1 minus
     * 20 is negative, so a measured 500 gives 480.
     */
    public final int getTargetLength(int viewLength, int layoutLength, int paddingLength) {
        int paddedLayoutLength = layoutLength - paddingLength;
        if (paddedLayoutLength > 0) {
            return paddedLayoutLength;
        } else {
            int paddedViewLength = viewLength - paddingLength;
            if (paddedViewLength > 0) {
                return paddedViewLength;
            } else {
                View view = this.view;
                // -2 is LayoutParams.WRAP_CONTENT
                if (!view.isLayoutRequested() && layoutLength == -2) {
                    if (Log.isLoggable("ViewTarget", 4)) {
                        Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
                    }

                    Context context = view.getContext();

                    if (maxDisplayLength == null) {
                        Object displaySystemService = context.getSystemService("window");

                        b_2.o(displaySystemService);

                        WindowManager manager = (WindowManager) displaySystemService;
                        Display display = manager.getDefaultDisplay();

                        Point displayDimensions = new Point();
                        display.getSize(displayDimensions);
                        // Uses the longer side so one cached value serves both axes and any
                        // orientation.
                        maxDisplayLength = Math.max(displayDimensions.x, displayDimensions.y);
                    }

                    return maxDisplayLength;
                } else {
                    // A zero result means no usable size is known yet.
                    return 0;
                }
            }
        }
    }

    public final int getTargetHeight() {
        View view = this.view;
        int paddingTop = view.getPaddingTop();
        int paddingBottom = view.getPaddingBottom();
        int verticalPadding = paddingTop + paddingBottom;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view with no layout parameters counts as layout length 0, so the measured height
        // decides.
        int layoutParamSize = layoutParams != null ? layoutParams.height : 0;

        return this.getTargetLength(view.getHeight(), layoutParamSize, verticalPadding);
    }

    public final int getTargetWidth() {
        View view = this.view;
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int horizontalPadding = paddingLeft + paddingRight;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // As for height, missing layout parameters make the measured width decide.
        int layoutParamSize = layoutParams != null ? layoutParams.width : 0;

        return this.getTargetLength(view.getWidth(), layoutParamSize, horizontalPadding);
    }
}
