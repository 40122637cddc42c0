/*
 * Parcelable saved state that stores one nested Parcelable after whatever the base class writes.
 * The parcel constructor and writeToParcel must handle the fields in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends SavedStateBase {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);
    public Parcelable state;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            // Falls back to the class loader of SavedStateHost when the parcel supplies none.
            classLoader = SavedStateHost.class.getClassLoader();
        }
        this.state = parcel.readParcelable(classLoader);
    }

    @Override // unnamed.SavedStateBase
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the base fields so the read order in the constructor matches.
        parcel.writeParcelable(this.state, 0);
    }
}
