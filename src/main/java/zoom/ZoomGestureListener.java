/*
 * Turns GestureDetector callbacks into changes on the wrapped image view, and mode decides the
 * view's type and the behaviour. In mode 0 the view is a ZoomageView, and the callbacks only set
 * its c0 and b0 fields and return fixed results. In mode 1 the view is a TouchImageView: taps go
 * to its W listener or become clicks, long presses become long clicks, and flings and double taps
 * post animations on the view.
 */
package zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.jsibbold.zoomage.ZoomageView;
import com.sangcomz.fishbun.util.TouchImageView;

import fling.FlingAnimation;

import touch.DoubleTapZoomAnimation;
import touch.TouchState;

/**
 * Gesture callbacks shared by {@link ZoomageView} (mode 0) and
 * {@link TouchImageView} (mode 1).
 */
public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
  /**
   * Every cast below depends on this matching the view's real type; a mismatch throws
   * ClassCastException when the gesture arrives.
   */
  public int mode;
  public final androidx.appcompat.widget.AppCompatImageView view;

  public ZoomGestureListener(final AppCompatImageView view, int mode) {
    super();
    this.mode = mode;
    this.view = view;
  }

  /**
   * Fixes the mode at 1, matching the TouchImageView argument.
   */
  public ZoomGestureListener(final TouchImageView view) {
    this(view, 1);
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {

    switch (mode) {
      case 0:
        ((ZoomageView) view).c0 = false;
        // Returning false leaves the confirmed tap reported as unhandled.
        return false;
      default:
        TouchImageView v = (TouchImageView) this.view;
        GestureDetector.OnDoubleTapListener listener = v.W;

        // A listener stored in W takes precedence; without one the tap becomes an ordinary click.
        if (listener != null) {
          return listener.onSingleTapConfirmed(e);
        }

        return v.performClick();
    }
  }

  @Override
  public void onLongPress(MotionEvent e) {
    switch (mode) {
      case 1:
        TouchImageView v = (TouchImageView) view;
        v.performLongClick();
        break;

      default:
        super.onLongPress(e);
    }
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    switch (mode) {
      case 1:
        TouchImageView v = (TouchImageView) view;
        // Any running fling in H is cancelled before it is replaced, so at most one posted fling
        // is tracked.
        if (v.H != null) {
          v.H.cancel();
        }

        // Velocities are truncated to int. After posting, control falls through to the superclass
        // result, so the return value is still SimpleOnGestureListener's.
        v.postOnAnimation(v.H = new FlingAnimation(v, (int) velocityX, (int) velocityY));

    }

    return super.onFling(e1, e2, velocityX, velocityY);
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {

    switch (mode) {
      case 0:
        ((ZoomageView) view).c0 = true;
        return false;
      default:

        return super.onSingleTapUp(e);
    }
  }

  /**
   * @see android.view.GestureDetector.SimpleOnGestureListener
   */
  @Override
  public boolean onDoubleTap(MotionEvent e) {

    switch (mode) {
      case 1:

        TouchImageView imageView = (TouchImageView) this.view;

        GestureDetector.OnDoubleTapListener listener = imageView.W;
        boolean consumed = false;
        if (listener != null) {
          consumed = listener.onDoubleTap(e);
        }
        // Zooms only while A equals TouchState.NONE; the target is C when x equals B and B
        // otherwise. Posting the animation sets consumed to true whatever the listener returned.
        if (imageView.A == TouchState.NONE) {
          float targetZoom = (imageView.x == imageView.B) ? imageView.C : imageView.B;
          imageView.postOnAnimation(new DoubleTapZoomAnimation(imageView, targetZoom, e.getX(), e.getY(), false));
          consumed = true;
        }
        return consumed;

      default:
        return super.onDoubleTap(e);

    }
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent e) {
    TouchImageView v;
    int i = 0;
    switch (mode) {
      case 0:
        // Sets b0 only on ACTION_UP, but clears c0 on every double-tap event.
        if (e.getAction() == MotionEvent.ACTION_UP) {
          ((ZoomageView) view).b0 = true;
        }
        ((ZoomageView) view).c0 = false;
        return false;

      default:
        v = (TouchImageView) view;
        GestureDetector.OnDoubleTapListener listener = v.W;

        if (listener != null) {
          return listener.onDoubleTapEvent(e);
        }
        // i stays 0, so without a listener this returns false.
        return i != 0;
    }
  }

  @Override
  public boolean onDown(MotionEvent e) {
    switch (mode) {
      case 0:
        // Mode 0 returns true, so the down event is reported as handled.
        return true;
      default:
        return super.onDown(e);
    }
  }
}
