package zoom;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.jsibbold.zoomage.ZoomageView;

/**
 * <p>
 * Applies translation and scale deltas to a starting matrix as the animation runs.
 * </p>
 */
public final class MatrixTranslateScaleAnimator implements
        ValueAnimator.AnimatorUpdateListener {

  public final ZoomageView view;

  public final Matrix startMatrix;

  public final float translateXDelta;
  public final float translateYDelta;

  public final float scaleXDelta;
  public final float scaleYDelta;

  public final Matrix workMatrix;
  public final float[] valueBuffer;

  /**
   * Creates a new instance.
   *
   * @param view the view to be affected
   * @param startingMatrix the matrix at animation start
   * @param translateXDelta the total x translation
   * @param translateYDelta the total y translation
   * @param scaleXDelta the total x scale change
   * @param scaleYDelta the total y scale change
   */
  public MatrixTranslateScaleAnimator(final ZoomageView view,
                                      final Matrix startingMatrix, float translateXDelta,
                                      float translateYDelta, float scaleXDelta, float scaleYDelta) {
    this.view = view;
    this.startMatrix = startingMatrix;
    this.translateXDelta = translateXDelta;
    this.translateYDelta = translateYDelta;
    this.scaleXDelta = scaleXDelta;
    this.scaleYDelta = scaleYDelta;
    // The copied image matrix is overwritten on every update, so only the allocation is reused.
    this.workMatrix = new Matrix(view.getImageMatrix());
    this.valueBuffer = new float[9];
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator animation) {
    // Must be driven by a float animator, since other value types fail this cast. Each delta is
    // scaled by the animated value: at 0.5 with translateXDelta 100, x moves by 50.
    final float animatedValue = (Float) animation.getAnimatedValue();
    Matrix workMatrix = this.workMatrix;
    // Reset to the start matrix every frame, so deltas apply once relative to the start and never
    // accumulate across frames.
    workMatrix.set(startMatrix);
    float[] values = valueBuffer;
    workMatrix.getValues(values);
    // Indices 2 and 5 are the x and y translation terms; 0 and 4 are the x and y scale terms.
    values[2] += animatedValue * translateXDelta;
    values[5] += animatedValue * translateYDelta;
    values[0] += animatedValue * scaleXDelta;
    values[4] += animatedValue * scaleYDelta;
    workMatrix.setValues(values);
    view.setImageMatrix(workMatrix);
  }
}
