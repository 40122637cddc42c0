/*
 * Saved view state that adds a single checked flag, stored as one byte after the superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {

    /**
     * Used by the Parcelable framework to rebuild instances; construction is delegated to
     * ParcelCreator with argument 1.
     */
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new ParcelCreator(1);
    public boolean checked;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written as 1 for true and 0 for false.
        out.writeByte((byte) (checked ? 1 : 0));
    }

    public CheckedSavedState(Parcel parcel) {
        super(parcel);
    }

    public CheckedSavedState(Parcelable superState) {
        super(superState);
    }
}
