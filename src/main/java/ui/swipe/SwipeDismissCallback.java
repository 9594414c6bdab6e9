/*
 * Drag callback built on a SwipeDismissBehavior that keeps a view moving horizontally, fades it
 * with distance and on release picks a target left edge, either the start or one width to a side.
 * C records the pointer and the starting left edge that Q, E, g and F then measure against. F
 * clears the pointer again so a new capture can begin. D reports state values for the listener's
 * callback to the q_2 manager.
 */
package ui.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.u1_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import gg.x_2;

import java.util.WeakHashMap;

import r0.h0_2;
import r0.i0_2;
import r0.z0_2;

import ua.g_2;
import ua.k_2;
import ua.p_2;
import ua.q_2;

public final class SwipeDismissCallback extends x_2 {
    public int originalLeft;
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean Q(View child, int pointerId) {
        int i = this.activePointerId;
        // Capture is allowed for a fresh pointer or the same one, and only when behavior.w(child)
        // also returns true.
        return (i == -1 || i == pointerId) && this.behavior.w(child);
    }

    @Override
    public final void C(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parentView = capturedChild.getParent();
        if (parentView != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // behavior.d is true only for the span of the requestDisallowInterceptTouchEvent call.
            behavior.d = true;
            parentView.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override
    public final void D(int state) {
        f.a_2 listener = this.behavior.b;
        if (listener == null) {
            return;
        }
        // State 0 clears record.c under the manager lock and calls manager.f, but only when
        // manager.c accepts the callback and the flag was set; states 1 and 2 go to manager.d, and
        // other states are ignored.
        if (state == 0) {
            q_2 manager = q_2.b();
            g_2 callback = ((k_2) listener.v).t;
            synchronized (manager.a) {
                if (manager.c(callback)) {
                    p_2 record = manager.c;
                    if (record.c) {
                        record.c = false;
                        manager.f(record);
                    }
                }
            }
        } else {
            if (state != 1 && state != 2) {
                return;
            }
            q_2.b().d(((k_2) listener.v).t);
        }
    }

    @Override
    public final void E(View child, int left, int dx) {
        float startSwipeDistance = child.getWidth() * this.behavior.g;
        float endSwipeDistance = child.getWidth() * this.behavior.h;
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= startSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            // Example: width 200, g 0.1 and h 0.6 give bounds 20 and 120; a distance of 70 yields
            // alpha 1 - 50/100 = 0.5.
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startSwipeDistance) / (endSwipeDistance - startSwipeDistance))), 1.0f));
        }
    }

    @Override
    public final int r(View child) {
        return child.getWidth();
    }

    @Override
    public final int g(View child, int left) {
        WeakHashMap viewMap = z0_2.a;
        boolean isRtl = i0_2.d(child) == 1;
        int i = this.behavior.e;
        int min;
        int max;
        // clamp the horizontal position to the range allowed by the swipe direction
        if (i == 0) {
            if (isRtl) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = child.getWidth() + min;
            }
        } else if (i != 1) {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft + child.getWidth();
        } else if (isRtl) {
            min = this.originalLeft;
            max = child.getWidth() + min;
        } else {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int h(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final void F(View child, float xVelocity, float yVelocity) {
        boolean dismissed;
        int targetLeft;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        // decide whether the release dismisses the view
        if (xVelocity != 0.0f) {
            WeakHashMap viewMap = z0_2.a;
            boolean isRtl = i0_2.d(child) == 1;
            int direction = this.behavior.e;
            // With a nonzero velocity, direction 2 always dismisses, 0 dismisses for positive
            // velocity (negative when isRtl), 1 for the opposite sign, and any other direction
            // never does.
            dismissed = direction == 2 || !(direction == 0
                    ? (isRtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f))
                    : (direction != 1 || (isRtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f))));
        } else {
            int currentPos = child.getLeft();
            int distance = Math.abs(currentPos - this.originalLeft);
            // Example: width 400 and f 0.5 give a threshold of 200, so a view 250 away from
            // originalLeft is dismissed.
            int dismissThreshold = Math.round(child.getWidth() * this.behavior.f);
            dismissed = distance >= dismissThreshold;
        }
        boolean settleDismissed = true;
        if (dismissed) {
            // A dismissal targets one width to the right when velocity is not negative and the
            // view sits at or right of originalLeft, otherwise one width to the left.
            targetLeft = !(xVelocity < 0.0f) && child.getLeft() >= this.originalLeft
                    ? this.originalLeft + childWidth
                    : this.originalLeft - childWidth;
        } else {
            targetLeft = this.originalLeft;
            settleDismissed = false;
        }
        // When behavior.a.q returns true, a u1_2 runnable carrying settleDismissed is handed to
        // h0_2.m; when it returns false and the view was dismissed, the listener's q is called
        // with the child at once.
        if (this.behavior.a.q(targetLeft, child.getTop())) {
            u1_2 settleRunnable = new u1_2(this.behavior, child, settleDismissed);
            WeakHashMap viewMap = z0_2.a;
            h0_2.m(child, settleRunnable);
        } else if (settleDismissed) {
            f.a_2 listener = this.behavior.b;
            if (listener != null) {
                listener.q(child);
            }
        }
    }
}
