package app.ui.attrs;

/**
 * Attribute resource ids of a styleable.
 */
public abstract class AttrIds {
	/**
	 * Order matters: styleable lookups index into this array by position.
	 */
	public static final int [] attributeIds = {
			2130968692,
			2130968942,
			2130968993,
			2130969956,
			2130969957
	};
}
