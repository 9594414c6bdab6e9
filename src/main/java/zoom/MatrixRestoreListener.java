package zoom;

import android.animation.Animator;
import android.graphics.Matrix;

import com.jsibbold.zoomage.ZoomageView;

/**
 * <p>
 * Sets the final matrix on the view once the animation ends.
 * </p>
 */
public final class MatrixRestoreListener implements Animator.AnimatorListener {
  public final ZoomageView view;

  public final Matrix finalMatrix;

  /**
   * Creates a new instance.
   *
   * @param view the view to be affected
   * @param finalMatrix the matrix to be set after the animation
   */
  public MatrixRestoreListener(final ZoomageView view, final Matrix finalMatrix) {
    this.view = view;
    this.finalMatrix = finalMatrix;
  }

  /**
   * Empty here because onAnimationEnd also runs after a cancel, so the final matrix is still
   * applied.
   */
  @Override
  public final void onAnimationCancel(final Animator animation) {
  }

  @Override
  public final void onAnimationEnd(final Animator animation) {
    // The view always ends on finalMatrix, whatever the last animated frame set.
    view.setImageMatrix(finalMatrix);
  }

  @Override
  public final void onAnimationRepeat(final Animator animation) {
  }

  @Override
  public final void onAnimationStart(final Animator animation) {
  }
}
