/*
 * Decoration that draws one line per keyline onto the canvas given to b. The list starts empty and
 * unmodifiable, so nothing is drawn until a new list is assigned to keylines. Each pass resets the
 * stroke width from a dimension resource, replacing the constructor's 5, and positions the line
 * from the bounds object in the layout manager's p field.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w0_2;

import colors.ColorHelper;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.altevel.delta.status.saver.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decoration that draws one line across the carousel for each entry in {@link #keylines}.
 */
public final class CarouselDebugDecoration extends w0_2 {
    public final Paint paint = new Paint();
    public List keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        paint.setStrokeWidth(5.0f);
        paint.setColor(0xffff00ff);
    }

    @Override
    public final void b(final Canvas c, final RecyclerView recyclerView) {
        final Paint paint = this.paint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        // The unchecked cast means every entry must be a KeylineItem, and getClass() on a null
        // entry throws NullPointerException.
        for (KeylineItem keyline : (List<KeylineItem>) keylines) {
            keyline.getClass();
            final ThreadLocal colorCache = ColorHelper.threadLocal;
            final int magenta = -65281;
            final int blue = -16776961;
            // With the fraction at 0, each channel takes only magenta's value, for example red =
            // red(blue)*0 + red(magenta)*1, so every keyline gets the same color.
            final float inverse = 1.0f - 0.0f;
            // Blend of the two colors with a fixed fraction of 0.
            paint.setColor(Color.argb(
                    (int) (Color.alpha(blue) * 0.0f + Color.alpha(magenta) * inverse),
                    (int) (Color.red(blue) * 0.0f + Color.red(magenta) * inverse),
                    (int) (Color.green(blue) * 0.0f + Color.green(magenta) * inverse),
                    (int) (Color.blue(blue) * 0.0f + Color.blue(magenta) * inverse)));
            final boolean verticalLine = ((CarouselLayoutManager) recyclerView.getLayoutManager()).J0();
            float startY = 0.0f;
            keyline.getClass();
            final CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            float endY;
            float startX;
            float endX;
            // When J0() is true, x stays 0 and y runs from the trailing bound to the start bound.
            // Otherwise y stays 0 and x runs from the start padding to the end bound.
            if (verticalLine) {
                startY = layoutManager.p.getTrailingBound();
                endY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getStartBound();
                startX = 0.0f;
                endX = 0.0f;
            } else {
                startX = layoutManager.p.getStartPadding();
                endX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getEndBound();
                endY = 0.0f;
            }
            c.drawLine(startX, startY, endX, endY, paint);
        }
    }
}
