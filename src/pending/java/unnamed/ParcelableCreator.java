/*
 * A Parcelable creator for three types, chosen by kind: 0 gives CoroutineScopeHolder, 1 gives fq0,
 * and any other value gives yv5. newArray and both createFromParcel methods use the same mapping.
 * The variant without a loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelableCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads an int count, then that many values. A count of 0 returns an empty holder without
     * building a list. A negative count skips the loop and returns a holder made from an empty
     * builder.
     */
    public static CoroutineScopeHolder readStateFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Only the state path swaps a null loader for this class's loader. fq0 and yv5 receive
        // null unchanged.
        if (classLoader == null) {
            classLoader = ParcelableCreator.class.getClassLoader();
        }
        int count = parcel.readInt();
        if (count == 0) {
            return new CoroutineScopeHolder();
        }
        su3 builder = ArrayPersistentList.k.e();
        for (int i = 0; i < count; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        // Elements keep their parcel order, because they are added one by one before c() builds
        // the list.
        return new CoroutineScopeHolder(builder.c());
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readStateFromParcel(parcel, null);
            case 1:
                return new fq0(parcel, null);
            default:
                return new yv5(parcel, null);
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readStateFromParcel(parcel, classLoader);
            case 1:
                return new fq0(parcel, classLoader);
            default:
                return new yv5(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // For example, kind 2 and kind 7 both return yv5 arrays of length i.
        switch (this.kind) {
            case 0:
                return new CoroutineScopeHolder[i];
            case 1:
                return new fq0[i];
            default:
                return new yv5[i];
        }
    }
}
