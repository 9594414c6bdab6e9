package zoom;

/**
 * <p>
 * Attribute resource ids of the zoomable image view.
 * </p>
 */
public abstract class AttrIds {

  /**
   * Values are ascending; styled-attribute lookups expect a sorted id array.
   */
  public static final int[] attributeIds = {
    2130970075,
    2130970076,
    2130970077,
    2130970078,
    2130970079,
    2130970080,
    2130970081,
    2130970082,
    2130970083,
    2130970084
  };
}
