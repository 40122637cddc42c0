/*
 * Binder-side stub for the Play licensing result listener. onTransact enforces the interface token
 * on codes 1 to 16777215 and answers code 1598968902 with the descriptor string. For code 1 it
 * reads an int and two strings from the parcel, and it passes every other code to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LicenseResultListenerStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code >= 1 && code <= 16777215) {
            // enforceInterface throws a SecurityException when the caller's interface token does
            // not match this descriptor.
            data.enforceInterface("com.android.vending.licensing.ILicenseResultListener");
        }
        if (code == 1598968902) {
            reply.writeString("com.android.vending.licensing.ILicenseResultListener");
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            // Consumes the response code and both strings, then fails
            data.readInt();
            data.readString();
            data.readString();
            throw new NullPointerException();
        }
    }
}
