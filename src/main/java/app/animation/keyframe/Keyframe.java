/*
 * Holds one animation segment: a start and end value, the frame span they cover, and either one
 * interpolator or separate x and y interpolators. getStartProgress and getEndProgress turn the
 * frame span into a fraction of the composition's range. Each value is computed once and cached in
 * startProgress and endProgress. Keyframes built without a composition report the fixed range 0 to
 * 1.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import frames.FrameVector;

import lottie.LottieComposition;

public class Keyframe {
	public final float startFrame;
	public Float endFrame;
	public final LottieComposition composition;
	/**
	 * getStartProgress and getEndProgress test for Float.MIN_VALUE to decide whether to compute,
	 * so both progress values start out uncomputed.
	 */
	public float startProgress = Float.MIN_VALUE;
	public float endProgress = Float.MIN_VALUE;
	public final Object startValue;
	public Object endValue;
	public PointF startPoint = null;
	public PointF endPoint = null;
	public float startProgressCache = -3987645.8f;
	public float endProgressCache = -3987645.8f;
	public int startIntCache = 784923401;
	public int endIntCache = 784923401;
	public final Interpolator interpolator;
	public final Interpolator xInterpolator;
	public final Interpolator yInterpolator;

	public Keyframe(
			final LottieComposition composition,
			final Object startValue,
			final Object endValue,
			final Interpolator interpolator, final float startFrame, final Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		xInterpolator = null;
		yInterpolator = null;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * With separate x and y interpolators the end frame is left null, which makes getEndProgress
	 * return 1.
	 */
	public Keyframe(final LottieComposition composition, final Object startValue,
									final Object endValue, final Interpolator xInterpolator, final Interpolator yInterpolator, final float startFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		interpolator = null;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		endFrame = null;
	}

	public Keyframe(final LottieComposition composition, final PointF startValue, final PointF endValue,
									final Interpolator interpolator, final Interpolator xInterpolator, final Interpolator yInterpolator, final float startFrame, final Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * Builds a constant keyframe with the same start and end value, no composition and no
	 * interpolators, so isLinear is true and progress spans 0 to 1.
	 */
	public Keyframe(final Object value) {
		composition = null;
		startValue = value;
		endValue = value;
		interpolator = null;
		xInterpolator = null;
		yInterpolator = null;
		startFrame = Float.MIN_VALUE;
		endFrame = Float.MAX_VALUE;
	}

	public Keyframe(final FrameVector startValue, final FrameVector endValue) {
		composition = null;
		this.startValue = startValue;
		this.endValue = endValue;
		interpolator = null;
		xInterpolator = null;
		yInterpolator = null;
		startFrame = Float.MIN_VALUE;
		endFrame = Float.MAX_VALUE;
	}

	public boolean isLinear() {
		return interpolator == null && xInterpolator == null && yInterpolator == null;
	}

	public float getStartProgress() {
		if (composition == null) {
			return 0f;
		}
		// Computed on the first call only; e.g. composition.l = 0, composition.m = 100 and
		// startFrame = 25 give (25 - 0) / 100 = 0.25.
		if (startProgress == Float.MIN_VALUE) {
			startProgress =
					(startFrame - composition.l)
							/ (composition.m - composition.l);
		}
		return startProgress;
	}

	public float getEndProgress() {
		if (composition == null) {
			return 1f;
		}
		if (endProgress == Float.MIN_VALUE) {
			if (endFrame == null) {
				endProgress = 1f;
			} else {
				// End progress is start progress plus the span length scaled the same way:
				// continuing the example, endFrame = 75 adds (75 - 25) / 100 = 0.5, giving 0.75.
				final float startProgress = getStartProgress();
				final float durationProgress = (endFrame - startFrame)
						/ (composition.m - composition.l);
				endProgress = startProgress + durationProgress;
			}
		}

		return endProgress;
	}

	@Override
	public String toString() {
		return "Keyframe{" + "startValue=" + startValue +
				", endValue=" + endValue +
				", startFrame=" + startFrame +
				", endFrame=" + endFrame +
				", interpolator=" + interpolator +
				'}';
	}

}
