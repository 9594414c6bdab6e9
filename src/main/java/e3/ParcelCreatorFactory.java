/*
 * Restores a saved state from a Parcel for whichever kind this creator was built with. Both entry
 * points, with and without a class loader, go through the same kind check. Only kind 17 is
 * handled.
 */
package e3;

import android.os.Parcel;
import android.os.Parcelable;

import widget.state.CheckableSavedState;

/**
 * Merged Parcelable.Creator group; kind picks the saved state it makes. Kind 17 is
 * CheckableSavedState, the only kind the code creates.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        // The class loader is dropped, and CheckableSavedState is built from the parcel alone.
        return createFromParcel(source);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 17) {
            return new CheckableSavedState(source);
        }
        // Any kind other than 17 fails at once with its number in the message, rather than
        // returning null to the framework.
        throw new IllegalStateException("No saved state of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 17) {
            // The array is typed as CheckableSavedState[], and all its entries are null.
            return new CheckableSavedState[size];
        }
        throw new IllegalStateException("No saved state of kind " + kind);
    }
}
