/*
 * A Parcelable.Creator whose kind, fixed at construction, picks the class it builds. Only kind 18
 * is handled: it reads a PSRegistrationModel from the parcel or makes an array of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        int kind = this.kind;
        switch (kind) {
            case 18:
                return new PSRegistrationModel[size];
        }
        // The other kinds stand in ParcelCreator.2.java until their classes are in the build.
        throw new IllegalStateException("ParcelCreator kind " + kind);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int kind = this.kind;
        switch (kind) {
            case 18:
                return new PSRegistrationModel(source);
        }
        // Any other kind, including a negative one, throws here instead of returning null.
        throw new IllegalStateException("ParcelCreator kind " + kind);
    }
}
