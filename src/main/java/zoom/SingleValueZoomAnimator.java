package zoom;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.jsibbold.zoomage.ZoomageView;

/**
 * <p>
 * Animates a single value of the view's image matrix.
 * </p>
 */
public final class SingleValueZoomAnimator implements ValueAnimator.AnimatorUpdateListener {

  public final ZoomageView view;
  public final int index;

  public final float[] values;
  public final Matrix workMatrix;

  /**
   * Creates a new instance.
   *
   * @param view  the view to be affected
   * @param index the matrix value index that has to be affected
   */
  public SingleValueZoomAnimator(final ZoomageView view, final int index) {
    this.view = view;
    this.index = index;
    this.values = new float[9];
    this.workMatrix = new Matrix();
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator animation) {
    final Matrix workMatrix = this.workMatrix;
    final ImageView view = this.view;
    // Reads the view's current matrix each frame, so entries changed elsewhere are kept and only
    // values[index] is replaced.
    workMatrix.set(view.getImageMatrix());
    final float[] values = this.values;
    workMatrix.getValues(values);
    // Writes an absolute value, not a delta; index must be within 0..8.
    values[index] = (Float) animation.getAnimatedValue();
    workMatrix.setValues(values);
    view.setImageMatrix(workMatrix);
  }
}
