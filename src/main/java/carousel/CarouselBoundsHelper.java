/*
 * Supplies start, end and padding values for the carousel by reading the layout manager's fields
 * and methods, with each getter switching on kind. Kind 0 subtracts from the end and returns 0 for
 * trailing. Other kinds subtract from the start, return 0 for start padding and use G() for
 * trailing.
 */
package carousel;

import androidx.recyclerview.widget.z0_2;

import bounds.BoundsHelperBase;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Reads the layout manager's bounds and paddings for one of two layouts, picked by {@code kind}.
 */
public final class CarouselBoundsHelper extends BoundsHelperBase {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public CarouselBoundsHelper(final int orientation, final CarouselLayoutManager layoutManager, final int kind) {
        super(orientation);
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    public final int getStartBound() {
        final int kind = this.kind;
        final z0_2 layoutManager = this.layoutManager;
        switch (kind) {
            case 0:
                return layoutManager.o;
            default:
                // For a non-zero kind, an o of 1000 and a D() of 40 give 960.
                return layoutManager.o - layoutManager.D();
        }
    }

    public final int getStartPadding() {
        switch (kind) {
            case 0:
                return layoutManager.E();
            default:
                return 0;
        }
    }

    public final int getEndBound() {
        final int kind = this.kind;
        final z0_2 layoutManager = this.layoutManager;
        switch (kind) {
            case 0:
                return layoutManager.n - layoutManager.F();
            default:
                return layoutManager.n;
        }
    }

    public final int getEndPadding() {
        switch (kind) {
            case 0:
                return getTrailingBound();
            default:
                // For a non-zero kind getStartPadding is 0, so this yields getEndBound() when K0()
                // is true and 0 otherwise. Kind 0 always yields 0 through getTrailingBound.
                return layoutManager.K0() ? getEndBound() : getStartPadding();
        }
    }

    public final int getTrailingBound() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return layoutManager.G();
        }
    }
}
