/*
 * Saved view state that adds a selected position, a scroll offset and a child view state on top of
 * the base state. Both constructors read the fields in the same order writeToParcel writes them,
 * and that order must stay in step for restoring to work.
 */
package app.view.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.i3_2;

public final class SavedViewState extends View.BaseSavedState {
  public static final Parcelable.Creator<SavedViewState> CREATOR = new i3_2(6);

  public int selectedPosition;
  public int scrollOffset;
  public Parcelable childState;

  public SavedViewState(final Parcel in) {
    super(in);
    this.selectedPosition = in.readInt();
    this.scrollOffset = in.readInt();
    // Passing null loads the child state with the default class loader; the two-argument
    // constructor uses the supplied loader instead.
    this.childState = in.readParcelable(null);
  }

  @Override
  public final void writeToParcel(final Parcel out, final int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(this.selectedPosition);
    out.writeInt(this.scrollOffset);
    out.writeParcelable(this.childState, flags);
  }

  public SavedViewState(final Parcel in, final ClassLoader loader) {
    super(in, loader);
    this.selectedPosition = in.readInt();
    this.scrollOffset = in.readInt();
    this.childState = in.readParcelable(loader);
  }
}
