/*
 * Parcelable holding a string list and a typed list of ParcelableEntry, written and read in that
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Par de listas (textos e entradas) gravado em um Parcel. */
public final class ParcelableLists implements Parcelable {

    public final ArrayList stringList;
    public final ArrayList typedList;

    public static final Creator<ParcelableLists> CREATOR = new ParcelCreator(3);

    /**
     * Reads in the same order writeToParcel writes, strings first and entries second; changing the
     * order on either side breaks unparcelling.
     */
    public ParcelableLists(final Parcel parcel) {
        this.stringList = parcel.createStringArrayList();
        this.typedList = parcel.createTypedArrayList(ParcelableEntry.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeStringList(this.stringList);
        parcel.writeTypedList(this.typedList);
    }
}
