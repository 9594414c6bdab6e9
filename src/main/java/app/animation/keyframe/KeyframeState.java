/*
 * Plain mutable holder for start and end values, a frame, and start and end coordinates.
 */
package app.animation.keyframe;

public final class KeyframeState {
	public Object startValue;
	public Object endValue;
	public float frame;
	public float startX;
	public float startY;
	public float endX;
	public float endY;
}
