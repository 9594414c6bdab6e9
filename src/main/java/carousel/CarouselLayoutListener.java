/*
 * Layout-change listener tied to one CarouselLayoutManager, and both kind values behave the same.
 * When any of the view's four edges differs from its old value, it posts a PostedTask built from
 * the manager and 25 to the view. The work therefore runs later on the view's thread rather than
 * inside this callback.
 */
package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import tasks.PostedTask;

/**
 * Posts a task for the carousel layout manager whenever the view's bounds change.
 */
public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(final CarouselLayoutManager layoutManager, final int kind) {
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final int kind = this.kind;
        final CarouselLayoutManager manager = this.layoutManager;
        switch (kind) {
            case 0:
                // getClass() only dereferences the manager, so a null manager throws
                // NullPointerException before the bounds are compared.
                manager.getClass();
                // An unchanged box returns without posting, so repeated layouts at the same size
                // add no work.
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)
                    break;
                view.post(new PostedTask(manager, 25));
                break;
            default:
                manager.getClass();
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)
                    break;
                view.post(new PostedTask(manager, 25));
                break;
        }
    }
}
