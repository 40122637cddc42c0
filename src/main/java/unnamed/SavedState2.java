/*
 * Parcelable holder of a position, an offset, two int arrays with their counts, three flags and a
 * child list. writeToParcel writes them in a fixed order, and the reading side must follow that
 * same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedState2 implements Parcelable {
    public static final Parcelable.Creator<SavedState2> CREATOR = new ParcelCreator(29);
    public boolean checked;
    public ArrayList children;
    public boolean expanded;
    public int keyCount;
    public int[] keys;
    public int offset;
    public int position;
    public int valueCount;
    public int[] values;
    public boolean visible;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.offset);
        // Each array is written only when its count is positive, so a reader must read the count
        // first and read the array only when the count is above zero.
        parcel.writeInt(this.keyCount);
        if (this.keyCount > 0) {
            parcel.writeIntArray(this.keys);
        }
        parcel.writeInt(this.valueCount);
        if (this.valueCount > 0) {
            parcel.writeIntArray(this.values);
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.expanded ? 1 : 0);
        parcel.writeInt(this.checked ? 1 : 0);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeList(this.children);
    }
}
