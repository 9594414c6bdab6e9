/*
 * Mutable pair of x and y scale factors that defaults to 1 each and prints as width x height.
 */
package app.animation.keyframe;

public final class ScaleXY {
	public ScaleXY(final float scaleX, final float scaleY) {
		width = scaleX;
		height = scaleY;
	}

	public ScaleXY() {
		this(1f, 1f);
	}

	public float width;
	public float height;

	@Override
	public String toString() {
		return width + "x" + height;
	}
}
