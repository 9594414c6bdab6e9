/*
 * Writes the flag as a single byte after the superclass state, and the Parcel constructor reads it
 * back from the same position, so the two must keep the same order.
 */
package widget.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import e3.ParcelCreatorFactory;

/** Saved view state that also keeps a checked flag. */
public final class CheckableSavedState extends View.BaseSavedState {
  public final boolean checked;

  public CheckableSavedState(Parcel source) {
    super(source);
    // Any non-zero byte reads back as true.
    this.checked = source.readByte() != 0;
  }

  public CheckableSavedState(Parcelable superState, boolean checked) {
    super(superState);
    this.checked = checked;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeByte((byte) (checked ? 1 : 0));
  }

  /**
   * Android needs this static CREATOR to rebuild the state from a Parcel.
   */
  public static final Creator<CheckableSavedState> CREATOR =
      new ParcelCreatorFactory(17);
}
